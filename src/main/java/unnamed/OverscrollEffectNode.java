/*
 * Draws layout content with Android edge effects, recording content and effects into a reusable
 * RenderNode and then drawing that node onto the real canvas. drawOverscroll gives the shared
 * stretch state the current size and finds which axes have active effects. It sizes the node with
 * padding on the inactive axis and draws the negation and main effect of each edge at a fixed
 * rotation. Each stretched main effect's pull is passed on to its negation, the content is
 * recorded shifted by the padding, and the node is drawn shifted back. On a software canvas, with
 * an empty size, or when no effect is active, content is drawn directly.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.ui.unit.Density;

public final class OverscrollEffectNode extends DelegatingNodeBase implements DrawingNode {
   /**
    * Shared state that receives the size each frame, supplies the packed x/y displacement used for
    * negation pulls, and is invalidated while a main effect still needs drawing.
    */
   public final OverscrollStretchState stretchState;
   /**
    * Holds four main and four negation edge effects, each of which may be null until it is
    * created.
    */
   public final EdgeEffectGroup edgeEffects;
   /**
    * Null until getRenderNode first creates it; after that, the same node is reused for every
    * frame's recording.
    */
   public RenderNode renderNode;

   public OverscrollEffectNode(DelegatedNode edgeEffectWrapper, OverscrollStretchState stretchState, EdgeEffectGroup edgeEffects) {
      super();
      this.stretchState = stretchState;
      this.edgeEffects = edgeEffects;
      this.delegate(edgeEffectWrapper);
   }

   /**
    * Rotates around the canvas origin. The save and restore keep the rotation from affecting later
    * drawing, and a zero rotation skips them. Returns the EdgeEffect.draw result, which is true
    * while the effect needs more frames.
    */
   public static boolean drawEdgeEffect(float rotation, EdgeEffect edgeEffect, Canvas canvas) {
      boolean drawn;
      if (rotation == 0.0F) {
         drawn = edgeEffect.draw(canvas);
      } else {
         int checkpoint = canvas.save();
         canvas.rotate(rotation);
         drawn = edgeEffect.draw(canvas);
         canvas.restoreToCount(checkpoint);
      }

      return drawn;
   }

   public final RenderNode getRenderNode() {
      RenderNode node = this.renderNode;
      if (node == null) {
         node = RenderNodeFactory.create();
         this.renderNode = node;
      }

      return node;
   }

   /**
    * Nothing is released on reset, so the render node and the effects carry over.
    */
   @Override
   public final void onReset() {
   }

   @Override
   public final void drawOverscroll(LayoutDrawScope scope) {
      CanvasDrawState drawState = scope.canvasDrawState;
      long size = drawState.drawContext.getSize();
      OverscrollStretchState stretchState = this.stretchState;
      // The size is given to the stretch state before any early return, so it stays current even
      // on frames drawn without effects.
      stretchState.updateSize(size);
      Canvas canvas = CanvasHelper.asCanvas(drawState.drawContext.getCanvas());
      // the value is read but not used
      ((ObservableState) stretchState.valueState).getValue();
      DrawContextState drawContext = drawState.drawContext;
      // With an empty size, content is drawn unchanged and no effect is touched.
      if (SizeHelpers.isEmpty(drawContext.getSize())) {
         scope.drawContent();
         return;
      }

      boolean hardwareAccelerated = canvas.isHardwareAccelerated();
      EdgeEffectGroup edgeEffects = this.edgeEffects;
      // Drawing a RenderNode needs a hardware-accelerated canvas. On a software canvas, every
      // existing effect is finished instead, and content is drawn plainly.
      if (!hardwareAccelerated) {
         EdgeEffect topEffect = edgeEffects.topEffect;
         if (topEffect != null) {
            topEffect.finish();
         }

         EdgeEffect bottomEffect = edgeEffects.bottomEffect;
         if (bottomEffect != null) {
            bottomEffect.finish();
         }

         EdgeEffect leftEffect = edgeEffects.leftEffect;
         if (leftEffect != null) {
            leftEffect.finish();
         }

         EdgeEffect rightEffect = edgeEffects.rightEffect;
         if (rightEffect != null) {
            rightEffect.finish();
         }

         EdgeEffect topNegation = edgeEffects.topEffectNegation;
         if (topNegation != null) {
            topNegation.finish();
         }

         EdgeEffect bottomNegation = edgeEffects.bottomEffectNegation;
         if (bottomNegation != null) {
            bottomNegation.finish();
         }

         EdgeEffect leftNegation = edgeEffects.leftEffectNegation;
         if (leftNegation != null) {
            leftNegation.finish();
         }

         EdgeEffect rightNegation = edgeEffects.rightEffectNegation;
         if (rightNegation != null) {
            rightNegation.finish();
         }

         scope.drawContent();
         return;
      }

      // Pixel padding that gives the node extra room on the axis across an active stretch.
      float padding = scope.toPx(Dimens.overscrollPadding);
      boolean verticalActive;
      // An axis is active when either of its main effects is animating or either of its negation
      // effects is stretched.
      if (!EdgeEffectGroup.isAnimating(edgeEffects.topEffect) && !EdgeEffectGroup.isStretched(edgeEffects.topEffectNegation)
            && !EdgeEffectGroup.isAnimating(edgeEffects.bottomEffect) && !EdgeEffectGroup.isStretched(edgeEffects.bottomEffectNegation)) {
         verticalActive = false;
      } else {
         verticalActive = true;
      }

      boolean horizontalActive;
      if (!EdgeEffectGroup.isAnimating(edgeEffects.leftEffect) && !EdgeEffectGroup.isStretched(edgeEffects.leftEffectNegation)
            && !EdgeEffectGroup.isAnimating(edgeEffects.rightEffect) && !EdgeEffectGroup.isStretched(edgeEffects.rightEffectNegation)) {
         horizontalActive = false;
      } else {
         horizontalActive = true;
      }

      // With both axes active, the node matches the canvas and no padding is used. With one axis
      // active, the node grows by twice the rounded padding on the other axis; a 1000 px wide
      // canvas with padding 10.6 gets a 1022 px wide node.
      if (verticalActive && horizontalActive) {
         this.getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
      } else if (verticalActive) {
         RenderNode node = this.getRenderNode();
         int width = canvas.getWidth();
         node.setPosition(0, 0, MathHelpers.roundToInt(padding) * 2 + width, canvas.getHeight());
      } else {
         // With neither axis active, the render node is not used this frame.
         if (!horizontalActive) {
            scope.drawContent();
            return;
         }

         RenderNode node = this.getRenderNode();
         int width = canvas.getWidth();
         int height = canvas.getHeight();
         node.setPosition(0, 0, width, MathHelpers.roundToInt(padding) * 2 + height);
      }

      // Every effect and the content below are recorded between this beginRecording and the
      // endRecording after the content.
      RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
      boolean leftNegationStretched = EdgeEffectGroup.isStretched(edgeEffects.leftEffectNegation);
      Orientation horizontal = Orientation.Horizontal;
      // A stretched negation is created if needed, drawn once and finished straight away. Each
      // edge draws its negation before its main effect: left uses 90 then 270, top 180 then 0,
      // right 270 then 90, and bottom 0 then 180.
      if (leftNegationStretched) {
         EdgeEffect leftNegation = edgeEffects.leftEffectNegation;
         if (leftNegation == null) {
            leftNegation = edgeEffects.createEdgeEffect(horizontal);
            edgeEffects.leftEffectNegation = leftNegation;
         }

         drawEdgeEffect(90.0F, leftNegation, recordingCanvas);
         leftNegation.finish();
      }

      boolean needsInvalidate;
      // needsInvalidate gathers only the main effects' draw results; the negation draw results are
      // ignored.
      if (EdgeEffectGroup.isAnimating(edgeEffects.leftEffect)) {
         EdgeEffect leftEffect = edgeEffects.getOrCreateLeftEffect();
         needsInvalidate = drawEdgeEffect(270.0F, leftEffect, recordingCanvas);
         // A stretched main effect passes its pull distance to the negation on the same edge, at a
         // position taken from the stretch displacement. Below API 31, the distance passed is 0.
         if (EdgeEffectGroup.isStretched(edgeEffects.leftEffect)) {
            // The displacement packs x float bits in the high 32 bits and y in the low 32 bits;
            // the left edge reads y.
            float displacementY = Float.intBitsToFloat((int) (stretchState.displacement() & 0xffffffffL));
            EdgeEffect leftNegation = edgeEffects.leftEffectNegation;
            if (leftNegation == null) {
               leftNegation = edgeEffects.createEdgeEffect(horizontal);
               edgeEffects.leftEffectNegation = leftNegation;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            float distance;
            if (sdkInt >= 31) {
               distance = PlatformCompat.getDistance(leftEffect);
            } else {
               distance = 0.0F;
            }

            // The left edge mirrors the position, so y 0.3 becomes 0.7, while the right edge uses
            // y as it is. Likewise, bottom mirrors x and top does not.
            float displacement = 1 - displacementY;
            if (sdkInt >= 31) {
               // The negation was already drawn above, so this pull appears on a later frame.
               PlatformCompat.onPullDistance(leftNegation, distance, displacement);
            } else {
               leftNegation.onPull(distance, displacement);
            }
         }
      } else {
         needsInvalidate = false;
      }

      boolean topNegationStretched = EdgeEffectGroup.isStretched(edgeEffects.topEffectNegation);
      Orientation vertical = Orientation.Vertical;
      if (topNegationStretched) {
         EdgeEffect topNegation = edgeEffects.topEffectNegation;
         if (topNegation == null) {
            topNegation = edgeEffects.createEdgeEffect(vertical);
            edgeEffects.topEffectNegation = topNegation;
         }

         drawEdgeEffect(180.0F, topNegation, recordingCanvas);
         topNegation.finish();
      }

      if (EdgeEffectGroup.isAnimating(edgeEffects.topEffect)) {
         EdgeEffect topEffect = edgeEffects.getOrCreateTopEffect();
         // The draw call comes first in the || so that it still runs when needsInvalidate is
         // already true.
         needsInvalidate = drawEdgeEffect(0.0F, topEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectGroup.isStretched(edgeEffects.topEffect)) {
            float displacementX = Float.intBitsToFloat((int) (stretchState.displacement() >> 32));
            EdgeEffect topNegation = edgeEffects.topEffectNegation;
            if (topNegation == null) {
               topNegation = edgeEffects.createEdgeEffect(vertical);
               edgeEffects.topEffectNegation = topNegation;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            float distance;
            if (sdkInt >= 31) {
               distance = PlatformCompat.getDistance(topEffect);
            } else {
               distance = 0.0F;
            }

            if (sdkInt >= 31) {
               PlatformCompat.onPullDistance(topNegation, distance, displacementX);
            } else {
               topNegation.onPull(distance, displacementX);
            }
         }
      }

      if (EdgeEffectGroup.isStretched(edgeEffects.rightEffectNegation)) {
         EdgeEffect rightNegation = edgeEffects.rightEffectNegation;
         if (rightNegation == null) {
            rightNegation = edgeEffects.createEdgeEffect(horizontal);
            edgeEffects.rightEffectNegation = rightNegation;
         }

         drawEdgeEffect(270.0F, rightNegation, recordingCanvas);
         rightNegation.finish();
      }

      if (EdgeEffectGroup.isAnimating(edgeEffects.rightEffect)) {
         EdgeEffect rightEffect = edgeEffects.getOrCreateRightEffect();
         needsInvalidate = drawEdgeEffect(90.0F, rightEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectGroup.isStretched(edgeEffects.rightEffect)) {
            float displacementY = Float.intBitsToFloat((int) (stretchState.displacement() & 0xffffffffL));
            EdgeEffect rightNegation = edgeEffects.rightEffectNegation;
            if (rightNegation == null) {
               rightNegation = edgeEffects.createEdgeEffect(horizontal);
               edgeEffects.rightEffectNegation = rightNegation;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            float distance;
            if (sdkInt >= 31) {
               distance = PlatformCompat.getDistance(rightEffect);
            } else {
               distance = 0.0F;
            }

            if (sdkInt >= 31) {
               PlatformCompat.onPullDistance(rightNegation, distance, displacementY);
            } else {
               rightNegation.onPull(distance, displacementY);
            }
         }
      }

      if (EdgeEffectGroup.isStretched(edgeEffects.bottomEffectNegation)) {
         EdgeEffect bottomNegation = edgeEffects.bottomEffectNegation;
         if (bottomNegation == null) {
            bottomNegation = edgeEffects.createEdgeEffect(vertical);
            edgeEffects.bottomEffectNegation = bottomNegation;
         }

         drawEdgeEffect(0.0F, bottomNegation, recordingCanvas);
         bottomNegation.finish();
      }

      if (EdgeEffectGroup.isAnimating(edgeEffects.bottomEffect)) {
         EdgeEffect bottomEffect = edgeEffects.getOrCreateBottomEffect();
         needsInvalidate = drawEdgeEffect(180.0F, bottomEffect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectGroup.isStretched(edgeEffects.bottomEffect)) {
            float displacementX = Float.intBitsToFloat((int) (stretchState.displacement() >> 32));
            EdgeEffect bottomNegation = edgeEffects.bottomEffectNegation;
            if (bottomNegation == null) {
               bottomNegation = edgeEffects.createEdgeEffect(vertical);
               edgeEffects.bottomEffectNegation = bottomNegation;
            }

            int sdkInt = Build.VERSION.SDK_INT;
            float distance;
            if (sdkInt >= 31) {
               distance = PlatformCompat.getDistance(bottomEffect);
            } else {
               distance = 0.0F;
            }

            float displacement = 1 - displacementX;
            if (sdkInt >= 31) {
               PlatformCompat.onPullDistance(bottomNegation, distance, displacement);
            } else {
               bottomNegation.onPull(distance, displacement);
            }
         }
      }

      // Requests another frame while any main effect still has drawing to do.
      if (needsInvalidate) {
         stretchState.invalidate();
      }

      float horizontalPadding;
      // Padding applies only on an inactive axis. With only vertical active, content moves right
      // by padding and not down; with only horizontal active, it moves down and not right.
      if (horizontalActive) {
         horizontalPadding = 0.0F;
      } else {
         horizontalPadding = padding;
      }

      // from here on padding holds the vertical padding
      if (verticalActive) {
         padding = 0.0F;
      }

      // The draw context is pointed at a wrapper around the recording canvas, with the recording
      // size and no graphics layer, so that drawContent records into the node. The five previous
      // values are saved first so they can be restored.
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      CanvasWrapper wrappedCanvas = new CanvasWrapper();
      wrappedCanvas.canvas = recordingCanvas;
      long recordSize = drawContext.getSize();
      Density previousDensity = drawState.drawContext.getDensity();
      LayoutDirection previousLayoutDirection = drawState.drawContext.getLayoutDirection();
      DrawCanvas previousCanvas = drawState.drawContext.getCanvas();
      long previousSize = drawState.drawContext.getSize();
      DrawContextState context = drawState.drawContext;
      GraphicsLayerRef previousLayer = (GraphicsLayerRef) context.graphicsLayer;
      context.setDensity(scope);
      context.setLayoutDirection(layoutDirection);
      context.setCanvas(wrappedCanvas);
      context.setSize(recordSize);
      context.graphicsLayer = null;
      wrappedCanvas.begin();
      float restoreX;
      float restoreY;
      // Content is recorded shifted by the padding so it sits inside the enlarged node.
      try {
         ((CanvasTransform) drawState.drawContext.transform).translate(horizontalPadding, padding);
         try {
            // If drawContent throws, the shift is undone before rethrowing, so the shared
            // transform is not left translated.
            scope.drawContent();
         } catch (Throwable t) {
            ((CanvasTransform) drawState.drawContext.transform).translate(-horizontalPadding, -padding);
            throw t;
         }

         CanvasTransform transform = (CanvasTransform) drawState.drawContext.transform;
         // restoreX and restoreY hold the negated padding, which is used again below to place the
         // node.
         restoreX = -horizontalPadding;
         restoreY = -padding;
         transform.translate(restoreX, restoreY);
      } finally {
         wrappedCanvas.end();
         DrawContextState restored = drawState.drawContext;
         restored.setDensity(previousDensity);
         restored.setLayoutDirection(previousLayoutDirection);
         restored.setCanvas(previousCanvas);
         restored.setSize(previousSize);
         restored.graphicsLayer = previousLayer;
      }

      // Ending the recording before drawRenderNode makes the node hold this frame's content and
      // effects.
      this.getRenderNode().endRecording();
      int checkpoint = canvas.save();
      // The node is drawn shifted back by the padding, so the recorded content lands where direct
      // drawing would put it. For example, with vertical active and padding 10.6, the node starts
      // at x -10.6 and the content at x 0.
      canvas.translate(restoreX, restoreY);
      canvas.drawRenderNode(this.getRenderNode());
      canvas.restoreToCount(checkpoint);
   }
}
