// Element type of MultiTypeHolder's kind-14 transform array; nothing in the tree shows its members.
package unnamed

interface Transform
