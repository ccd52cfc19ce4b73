package unnamed;

/** Nested lite protobuf type named in a message schema. */
public final class NestedOption {
}
