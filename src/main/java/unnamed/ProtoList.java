package unnamed;

import java.util.List;

/** Repeated field of a lite protobuf message. */
public interface ProtoList extends List {
}
