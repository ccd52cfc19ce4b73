/*
 * Layout coordinator that works directly on a UI node's children. It measures the node through its
 * measure policy, places it, draws its placed children in draw order, answers intrinsic-size and
 * alignment-line queries, and routes pointer hit tests down to children. It owns a tail modifier
 * node that points back to it. It also holds a lookahead helper, which exists only if the node had
 * a lookahead root at construction or ensureDelegate has run. When the matching flags are set,
 * measuring and placing substitute the helper's constraints or position for the ones passed in.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier.Node;

public final class LayoutNodeWrapper extends LayoutCoordinator {
   /**
    * Null unless the node had a lookahead root at construction or ensureDelegate has run;
    * getAlignmentLine takes a different path depending on whether it is set.
    */
   public LookaheadHelper delegate;
   /**
    * Shared one-pixel stroke paint for the layout-bounds overlay, built once in the static block
    * and used by every instance.
    */
   public static final PaintWrapper STROKE_PAINT;
   public final TailNode modifierNode;

   static {
      PaintWrapper paint = UiUtils.createPaint();
      paint.setColor2(Color.LAYOUT_BOUNDS);
      ((Paint) paint.paint).setStrokeWidth(1.0F);
      paint.setStyle2(1);
      STROKE_PAINT = paint;
   }

   public LayoutNodeWrapper(UiNode layoutNode) {
      super(layoutNode);
      TailNode tailNode = new TailNode();
      // The tail node starts with an empty aggregate kind mask, so searches for a child kind that
      // start from it match nothing below.
      tailNode.aggregateChildKindSet = 0;
      this.modifierNode = tailNode;
      // Links the modifier node back to this coordinator, so traversals that start at the node can
      // reach the coordinator.
      this.modifierNode.coordinator = this;
      this.delegate = layoutNode.lookaheadRoot != null ? new LookaheadHelper(this) : null;
   }

   @Override
   public final void ensureDelegate() {
      // Creates the helper only when none exists, so repeated calls keep the first one.
      if (this.delegate == null) {
         this.delegate = new LookaheadHelper(this);
      }

   }

   @Override
   public final LookaheadBase getDelegate() {
      return this.delegate;
   }

   @Override
   public final Node getModifierNode() {
      return this.modifierNode;
   }

   @Override
   public final MeasuredPlaceable measureLayout(long constraints) {
      // When lookahead constraints are in use, they replace the ones passed in, so the helper must
      // exist; getClass() fails fast if it does not.
      if (this.useLookaheadConstraints) {
         MeasuredPlaceable lookahead = this.delegate;
         lookahead.getClass();
         constraints = lookahead.constraints;
      }

      this.setConstraints(constraints);
      UiNode node = this.layoutNode;
      ArrayVector children = node.childVector();
      Object[] content = children.content;
      int size = children.size;

      // Every child's measuredByParent is reset to NotUsed before the policy runs, so a value left
      // over from an earlier pass does not carry into this one.
      for(int i = 0; i < size; ++i) {
         UiNode child = (UiNode)content[i];
         child.layoutDelegate.measureDelegate.measuredByParent = UsageKind.NotUsed;
      }

      // The policy measures against this coordinator and the child list; its result is stored
      // before onMeasured runs, and this coordinator is returned as the placeable.
      this.setMeasureResult(node.measurePolicy.measure(this, node.childList(), constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final void drawChildren(DrawCanvas canvas, LayerHandle graphicsLayer) {
      UiNode node = this.layoutNode;
      // requireOwner runs before any drawing; the owner is needed afterwards to decide whether to
      // draw the bounds overlay.
      NodeOwner owner = OwnerLookup.requireOwner(node);
      ArrayVector children = node.drawOrderChildren();
      Object[] content = children.content;
      int size = children.size;

      for(int i = 0; i < size; ++i) {
         UiNode child = (UiNode)content[i];
         if (child.isPlaced()) {
            child.draw(canvas, graphicsLayer);
         }
      }

      if (((OwnerView)owner).getShowLayoutBounds()) {
         long bounds = this.measuredSize;
         // measuredSize packs the width in the high 32 bits and the height in the low 32. The
         // rectangle is inset by half a pixel so the one-pixel stroke stays inside; for example, a
         // 100x40 size draws from (0.5, 0.5) to (99.5, 39.5).
         canvas.drawRect(0.5F, 0.5F, (float)((int)(bounds >> 32)) - 0.5F, (float)((int)(bounds & 4294967295L)) - 0.5F, STROKE_PAINT);
      }

   }

   @Override
   public final int getAlignmentLine(AlignmentLineKey alignmentLine) {
      int result;
      LookaheadHelper lookahead = this.delegate;
      // With a lookahead helper present, the position comes from the helper; otherwise it is read
      // from the measure delegate's alignment lines after the children are laid out.
      if (lookahead != null) {
         result = lookahead.alignmentLinePosition(alignmentLine);
      } else {
         MeasurePassState measureState = this.layoutNode.layoutDelegate.measureDelegate;
         AlignmentLinesState alignmentLines = measureState.alignmentLines;
         // Outside a nested alignment query, records whether the line was used while the parent
         // measured or while it laid out; a use during measuring with dirty lines also requests a
         // relayout for alignment.
         if (!measureState.duringAlignmentLinesQuery) {
            if (measureState.owningDelegate.layoutState == LayoutStatus.Measuring) {
               alignmentLines.usedDuringParentMeasurement = true;
               if (alignmentLines.dirty) {
                  measureState.relayoutRequested = true;
                  measureState.relayoutForAlignment = true;
               }
            } else {
               alignmentLines.usedDuringParentLayout = true;
            }
         }

         CoordinatorState coordinatorState = measureState.coordinatorState();
         // placingForAlignment is forced on only around layoutChildren and then restored, so an
         // enclosing query keeps its own value.
         boolean wasPlacingForAlignment = coordinatorState.placingForAlignment;
         coordinatorState.placingForAlignment = true;
         measureState.layoutChildren();
         coordinatorState.placingForAlignment = wasPlacingForAlignment;
         // A line that no child provided yields Integer.MIN_VALUE.
         Integer position = (Integer)alignmentLines.values.get(alignmentLine);
         if (position != null) {
            result = position;
         } else {
            result = Integer.MIN_VALUE;
         }
      }

      return result;
   }

   @Override
   public final void placeWithLayer(long position, float zIndex, LayerHandle layer) {
      // With lookahead position in use, the helper's position replaces the given one; getClass()
      // fails fast if the helper is missing.
      if (this.useLookaheadPosition) {
         LookaheadBase lookahead = this.getDelegate();
         lookahead.getClass();
         position = lookahead.position;
      }

      this.placeSelf(position, zIndex, null, layer);
      // Shallow placement skips afterPlacement on the measure delegate.
      if (!this.shallowPlacing) {
         this.layoutNode.layoutDelegate.measureDelegate.afterPlacement();
      }

   }

   @Override
   public final void placeWithLayerBlock(long position, float zIndex, Function1 layerBlock) {
      // Same position substitution as placeWithLayer, but places with a layer block and no
      // explicit layer.
      if (this.useLookaheadPosition) {
         LookaheadBase lookahead = this.getDelegate();
         lookahead.getClass();
         position = lookahead.position;
      }

      this.placeSelf(position, zIndex, layerBlock, (LayerHandle)null);
      if (!this.shallowPlacing) {
         this.layoutNode.layoutDelegate.measureDelegate.afterPlacement();
      }

   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      // Each intrinsic query is answered by the state of the node's intrinsics policy, measured
      // against the primary node's inner coordinator and children; the three methods below follow
      // the same path.
      IntrinsicsHolder intrinsics = layoutNode.intrinsicsPolicy();
      NodeMeasurePolicy policy = intrinsics.getState();
      UiNode owner = (UiNode)intrinsics.primary;
      return policy.maxIntrinsicHeight(owner.nodeChain.innerCoordinator, owner.childList(), width);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      IntrinsicsHolder intrinsics = layoutNode.intrinsicsPolicy();
      NodeMeasurePolicy policy = intrinsics.getState();
      UiNode owner = (UiNode)intrinsics.primary;
      return policy.maxIntrinsicWidth(owner.nodeChain.innerCoordinator, owner.childList(), height);
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      IntrinsicsHolder intrinsics = layoutNode.intrinsicsPolicy();
      NodeMeasurePolicy policy = intrinsics.getState();
      UiNode owner = (UiNode)intrinsics.primary;
      return policy.minIntrinsicHeight(owner.nodeChain.innerCoordinator, owner.childList(), width);
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      IntrinsicsHolder intrinsics = layoutNode.intrinsicsPolicy();
      NodeMeasurePolicy policy = intrinsics.getState();
      UiNode owner = (UiNode)intrinsics.primary;
      return policy.minIntrinsicWidth(owner.nodeChain.innerCoordinator, owner.childList(), height);
   }

   @Override
   public final void visitDescendantsForPointer(PointerHitSource hitTestSource, long pointerPosition, PointerHitResult hitTestResult, int hitDepth, boolean isInLayer) {
      UiNode node = this.layoutNode;
      boolean hitTestChildren;
      // Children are searched only when the source allows it and either the pointer is inside the
      // bounds or, at hit depth 1, the distance check against the minimum touch target passes;
      // that touch-target case also clears isInLayer.
      if (hitTestSource.shouldHitTestChildren(node)) {
         if (this.isPointerInBounds(pointerPosition)) {
            hitTestChildren = true;
         } else if (hitDepth == 1 && (Float.floatToRawIntBits(this.distanceInMinimumTouchTarget(pointerPosition, this.minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
            hitTestChildren = true;
            isInLayer = false;
         } else {
            hitTestChildren = false;
         }
      } else {
         hitTestChildren = false;
      }

      if (hitTestChildren) {
         // The result's currentIndex is saved here and restored after the loop, so the child
         // searches leave the caller's index as it was.
         int savedIndex = hitTestResult.currentIndex;
         ArrayVector children = node.drawOrderChildren();
         Object[] content = children.content;

         // Children are visited from top to bottom; the first direct hit stops the search
         // unless one of its pointer input nodes lets siblings share the event.
         childLoop:
         for(int i = children.size - 1; i >= 0; --i) {
            UiNode child = (UiNode)content[i];
            if (child.isPlaced()) {
               hitTestSource.childHitTest(child, pointerPosition, hitTestResult, hitDepth, isInLayer);
               long distance = hitTestResult.bestHitDistance();
               // Only a direct hit that is in the layer and not in expanded bounds can stop the
               // loop; weaker hits let the search continue to lower siblings.
               if (UiUtils.hitDistance(distance) < 0.0F && UiUtils.isHitInLayer(distance) && !UiUtils.isHitInExpandedBounds(distance)) {
                  LayoutCoordinator coordinator = child.nodeChain.innerCoordinator;
                  Node head = coordinator.headNode(NodeKind.mask(16));
                  // If the child has no attached pointer-input head node, the direct hit stops the
                  // search at once.
                  if (head == null || !head.attached) {
                     break;
                  }

                  if (!head.node.attached) {
                     InternalErrors.throwIllegalState("visitLocalDescendants called on an unattached node");
                  }

                  Node current = head.node;
                  // The aggregate mask lets the walk skip this child's whole chain when no node in
                  // it has kind bit 16.
                  if ((current.aggregateChildKindSet & 16) != 0) {
                     for (; current != null; current = current.child) {
                        if ((current.kindSet & 16) != 0) {
                           Node candidate = current;
                           ArrayVector stack = null;

                           while(candidate != null) {
                              // Delegating nodes are expanded: a single matching delegate is
                              // examined in place, while several are pushed onto a stack and taken
                              // one by one, so every pointer-input delegate gets checked.
                              if (candidate instanceof PointerInputHandlerNode) {
                                 if (((PointerInputHandlerNode)candidate).sharePointerInputWithSiblings()) {
                                    // Before moving on to the next sibling, currentIndex is set to
                                    // the last entry slot; the saved index is restored once the
                                    // loop ends.
                                    hitTestResult.currentIndex = hitTestResult.entries.length - 1;
                                    continue childLoop;
                                 }
                              } else if ((candidate.kindSet & 16) != 0 && candidate instanceof DelegatingModifierNode) {
                                 Node delegateNode = ((DelegatingModifierNode)candidate).delegate;
                                 int count = 0;

                                 for (; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & 16) != 0) {
                                       if (++count == 1) {
                                          candidate = delegateNode;
                                       } else {
                                          if (stack == null) {
                                             stack = new ArrayVector(new Node[16]);
                                          }

                                          if (candidate != null) {
                                             stack.add(candidate);
                                             candidate = null;
                                          }

                                          stack.add(delegateNode);
                                       }
                                    }
                                 }

                                 if (count == 1) {
                                    continue;
                                 }
                              }

                              // Takes the next pending delegate, if any, from the stack to
                              // continue the walk.
                              candidate = NodeStacks.pop(stack);
                           }
                        }
                     }
                  }
                  // No node shared its input, so the direct hit ends the search over the remaining
                  // siblings.
                  break;
               }
            }
         }

         hitTestResult.currentIndex = savedIndex;
      }
   }
}
