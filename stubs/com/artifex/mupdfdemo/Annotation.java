package com.artifex.mupdfdemo;

// Stand-in for MuPDF's Annotation, which no registry serves: only the markup type callers pass.

public class Annotation {
    public enum Type { HIGHLIGHT }
}
