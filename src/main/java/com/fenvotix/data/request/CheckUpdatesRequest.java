package com.fenvotix.data.request;

/**
 * Body of the books check-updates request.
 */
public class CheckUpdatesRequest {
}
