/*
 * Contract for tree membership: attach, detach, insert, remove, query elements, reach root.
 */
package unnamed;

public interface TreeNode {
   boolean isAnySet();

   void attach(TreeElement node);

   void detach(TreeElement node);

   boolean contains(TreeElement node);

   TreeNode getRoot();

   boolean insert(TreeElement node);

   boolean remove(TreeElement node);
}
