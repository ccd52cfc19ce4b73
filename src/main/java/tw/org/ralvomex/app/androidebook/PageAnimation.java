/*
 * Drives page turning and zooming for a document viewer that shows rendered pages as image views
 * inside pdfHandler.pageLayout. Two touch listeners, pageClick for one-page mode and pageClick2
 * for two-page mode, turn horizontal swipes into nextPage or prePage calls and turn drags or
 * pinches into a scale and translation written to pdfHandler's matrices. nextPage and prePage
 * slide a window of ImagePage entries in pdfHandler.pages, render the newly needed pages and start
 * ScaleAnimations built by initAnimation. The shared listener al flips notRunningAnimation at
 * animation start and end, and a page turn is refused while it is false. The constructor builds
 * the animations before the listeners, so both exist before any touch is handled.
 */
package tw.org.ralvomex.app.androidebook;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PageAnimation {
    /**
     * Single-page turn animations. pageout squeezes a page to zero width while stretching it to
     * 1.1 times its height, and pagein does the reverse. Both pivot on one vertical edge, chosen
     * by pageSide. nextPage starts pageout and prePage starts pagein.
     */
    Animation pageout;
    Animation pagein;
    /**
     * Two-stage animations for two-page mode. Each *1 member shrinks a page horizontally to zero.
     * Each *2 member grows a page back from zero after a start offset equal to its duration, so
     * the second stage begins when the first ends. Only the *2 members carry al.
     */
    Animation twoPagein1;
    Animation twoPagein2;
    Animation twoPageout1;
    Animation twoPageout2;

    /**
     * Shared by every animation. onAnimationStart clears notRunningAnimation, and onAnimationEnd
     * sets it again and asks pdfHandler to redraw.
     */
    Animation.AnimationListener al;
    /**
     * Gate for page turns: nextPage and prePage do nothing while it is false. Both set it false
     * themselves before starting an animation, so a second call that comes before onAnimationStart
     * runs is still refused.
     */
    boolean notRunningAnimation = true;
    int w;
    int h;
    /**
     * Current zoom factor, shared by both listeners. The pinch code keeps it in [1, 3]. A value of
     * exactly 1 selects the swipe-to-turn branch instead of panning.
     */
    float scale = 1f;
    /**
     * Squared distance between the two pointers at the last zoom step, in square pixels. It is
     * compared with the current squared distance using a margin of 500.
     */
    float rangeXY = 0;
    float downx, downy;
    float downx2, downy2;
    /**
     * Turn animation duration in milliseconds. It is reset to 400 (single page) or 200 (two-page)
     * on each unzoomed finger down. It is cut to 30 or 15 once a gesture has already turned a
     * page.
     */
    int speed = 400;
    /**
     * Number of pages turned during the current gesture. nextPage and prePage increment it, and
     * finger up resets it to 0. A nonzero value switches swipe handling to fast repeated turning,
     * and a value above 1 keeps the repeating runnable alive.
     */
    int moveFlag = 0;
    /**
     * Values of pdfHandler.matrix captured at finger down while zoomed. The translation entries
     * are the start point for a pan, and the single-page pinch branch clamps them in place.
     */
    protected float[] mfx = new float[9];
    PdfHandler p;
    /**
     * Direction multiplier for swipes and pivot selector for the animations. With the initial -1,
     * dragging left gives a positive offset and turns forward; with a positive value, dragging
     * right does. The animations only reflect the value it had at the last initAnimation call.
     */
    int pageSide = -1;


    /**
     * pageSide still holds -1 here, so this first initAnimation call always takes its left-edge
     * branch.
     */
    public PageAnimation(PdfHandler pdfHandler) {
        this.p = pdfHandler;
        initAnimation(pdfHandler);
        initOnTouchListener(pdfHandler);
    }

    /**
     * Touch handlers for the one-page and two-page layouts. Both always return true, so they
     * consume every event they receive.
     */
    View.OnTouchListener pageClick, pageClick2;
    /**
     * Last pan translation in two-page zoom, stored as integers by the drag branch. The pinch
     * branch reuses and clamps it, so zooming continues from the last drag position.
     */
    int nowX = 0, nowY = 0;

    /**
     * Each listener splits events three ways. One pointer at scale 1 turns pages, and one pointer
     * while zoomed pans. More pointers zoom, but only when no turn animation is running;
     * pageClick2 also requires exactly two pointers.
     */
    public void initOnTouchListener(final PdfHandler pdfHandler) {
        pageClick = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Scale is compared exactly with 1. The pinch code snaps any value below 1.01 to
                // exactly 1, which is what lets this test succeed again after zooming back out.
                if (event.getPointerCount() == 1 && (1.0 * scale) == 1.0) {// 單指移動
                    switch (event.getAction()) {
                        // Each new unzoomed touch restores the slow 400 ms turn and clears the
                        // per-gesture turn count.
                        case MotionEvent.ACTION_DOWN:
                            downx = event.getX();
                            downy = event.getY();
                            moveFlag = 0;
                            speed = 400;
                            pageout.setDuration(speed);
                            pagein.setDuration(speed);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (notRunningAnimation) {
                                // Horizontal drag from the down point, signed by pageSide. For
                                // example, with pageSide -1, down at x=300 and now at 240 gives
                                // (240-300)*-1 = 60, which is past the 50 px threshold, so the
                                // page turns forward. downx is not reset after a turn, so later
                                // moves in the same gesture stay past the threshold.
                                final float offset = (event.getX() - downx) * pageSide;
                                // After the first turn of a gesture the finger is still held past
                                // the threshold, so turning switches to a fast 30 ms animation
                                // that a runnable repeats.
                                if (moveFlag != 0) {
                                    speed = 30;
                                    pageout.setDuration(speed);
                                    pagein.setDuration(speed);
                                    // Each move event here posts a runnable. Each run turns one
                                    // page in the direction of this event's offset, then
                                    // reschedules itself every 50 ms while moveFlag stays above 1.
                                    // ACTION_UP zeroes moveFlag, which stops every such loop at
                                    // its next run.
                                    final Handler animate = new Handler();
                                    animate.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (notRunningAnimation) {
                                                if (offset > 50) {
                                                    if (pdfHandler.pageCount < pdfHandler.howManyPages)
                                                        nextPage(pdfHandler);
                                                } else if (offset < -50) {
                                                    if (pdfHandler.pageCount > 1)
                                                        prePage(pdfHandler);
                                                }
                                            }
                                            if (moveFlag > 1) {
                                                animate.postDelayed(this, 50);
                                            }
                                        }
                                    });
                                } else {
                                    // First turn of the gesture. The page bounds are checked here
                                    // and checked again inside nextPage and prePage.
                                    if (offset > 50) {

                                        if (pdfHandler.pageCount < pdfHandler.howManyPages)
                                            nextPage(pdfHandler);
                                    } else if (offset < -50) {
                                        if (pdfHandler.pageCount > 1)
                                            prePage(pdfHandler);
                                    }
                                }
                            }

                            break;
                        case MotionEvent.ACTION_UP:
                            // Zeroing the count ends any repeating runnable and makes the next
                            // swipe start in slow mode.
                            moveFlag = 0;

                            break;
                    }
                } else if (event.getPointerCount() == 1 && (1.0 * scale) != 1.0) {// 單指移動已放大的頁面
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN://0
                            downx = event.getX();
                            downy = event.getY();
                            // Captures the current matrix so each move applies relative to the
                            // translation at finger down, instead of adding up per event.
                            pdfHandler.matrix.getValues(mfx);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Because x = start - (down - now) = start + finger movement, the
                            // image follows the finger.
                            final float offsetx = downx - event.getX();
                            final float offsety = downy - event.getY();
                            ImageView leftPage = pdfHandler.pages.get(0).getPageImage();
                            float x = mfx[Matrix.MTRANS_X] - offsetx;
                            float y = mfx[Matrix.MTRANS_Y] - offsety;
                            // Clamps the translation to [-(pageWidth*(scale-1)), 0] on x, and the
                            // same with pageHeight on y. For example, pageWidth 500 at scale 2
                            // allows x from -500 to 0.
                            if (x > 0) x = 0;
                            if (y > 0) y = 0;
                            if (x < -(pdfHandler.pageWidth * (scale - 1)))
                                x = -(pdfHandler.pageWidth * (scale - 1));
                            if (y < -(pdfHandler.pageHeight * (scale - 1)))
                                y = -(pdfHandler.pageHeight * (scale - 1));
                            // The matrix is rebuilt from scratch, scale first and then translate,
                            // so earlier translations do not pile up.
                            pdfHandler.matrix.setScale(scale, scale);
                            pdfHandler.matrix.postTranslate(x, y);
                            leftPage.setImageMatrix(pdfHandler.matrix);
                            break;
                        case MotionEvent.ACTION_UP:
                            moveFlag = 0;
                            break;
                    }
                } else if (notRunningAnimation) {

                    // 用2個或2個以上手指縮放
                    switch (event.getAction()) {
                        // Records both pointers and their squared distance as the baseline for
                        // zoom steps.
                        case MotionEvent.ACTION_DOWN:
                            downx = event.getX(0);
                            downy = event.getY(0);
                            downx2 = event.getX(1);
                            downy2 = event.getY(1);
                            rangeXY = (downx - downx2) * (downx - downx2) + (downy - downy2) * (downy - downy2);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float rangeNowXY = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))
                                    + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
                            // Zoom moves in fixed steps of 0.02. It steps up once when the squared
                            // distance has grown by more than 500 since the baseline, and down
                            // once when it has shrunk by more than 500. For example, a baseline of
                            // 10000 and a current value of 10600 gives +0.02.
                            if ((rangeNowXY - 500) > rangeXY) {
                                scale += 0.02f;
                            }
                            if ((rangeNowXY + 500) < rangeXY) {
                                scale -= 0.02f;
                            }
                            // Snaps to exactly 1 below 1.01 and caps at 3. The snap lets the exact
                            // scale==1 tests in the one-pointer branches recognise the unzoomed
                            // state.
                            if (1.0 * scale < 1.01) {
                                scale = 1;
                            }
                            if (1.0 * scale > 3) {
                                scale = 3;
                            }
                            pdfHandler.matrix.setScale(scale, scale);
                            // Re-clamps the stored pan to the range allowed at the new scale
                            // before applying it, and writes the clamped values back into mfx.
                            if (mfx[Matrix.MTRANS_X] > 0) mfx[Matrix.MTRANS_X] = 0;
                            if (mfx[Matrix.MTRANS_Y] > 0) mfx[Matrix.MTRANS_Y] = 0;
                            if (mfx[Matrix.MTRANS_X] < -(pdfHandler.pageWidth * (scale - 1)))
                                mfx[Matrix.MTRANS_X] = -(pdfHandler.pageWidth * (scale - 1));
                            if (mfx[Matrix.MTRANS_Y] < -(pdfHandler.pageHeight * (scale - 1)))
                                mfx[Matrix.MTRANS_Y] = -(pdfHandler.pageHeight * (scale - 1));
                            pdfHandler.matrix.postTranslate(mfx[Matrix.MTRANS_X], mfx[Matrix.MTRANS_Y]);
                            // Applies the same matrix to every page image, unlike the pan branch,
                            // which updates only the first.
                            for (int i = 0; i < pdfHandler.pages.size(); i++) {
                                pdfHandler.pages.get(i).getPageImage().setImageMatrix(pdfHandler.matrix);
                            }
                            // The baseline moves only when a step was taken, so a slow pinch
                            // builds up until it crosses the 500 margin instead of being lost.
                            if ((rangeNowXY - 500) > rangeXY || (rangeNowXY + 500) < rangeXY)
                                rangeXY = rangeNowXY;
                            break;
                        case MotionEvent.ACTION_UP:
                            moveFlag = 0;
                            break;
                    }
                }
                return true;
            }
        };

        try {
            // Same gesture split as pageClick, but panning and zooming drive two matrices and
            // resize the left and right page layouts.
            pageClick2 = new View.OnTouchListener() {// 兩頁模式

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getPointerCount() == 1 && (1.0 * scale) == 1.0) {// 單指移動
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downx = event.getX();
                                downy = event.getY();
                                moveFlag = 0;
                                // Both stages of each two-stage animation get 200 ms, and the
                                // second starts after the first, so a whole turn spans 400 ms.
                                speed = 200;
                                twoPagein1.setDuration(speed);
                                twoPagein2.setDuration(speed);
                                twoPagein2.setStartOffset(speed);
                                twoPageout1.setDuration(speed);
                                twoPageout2.setDuration(speed);
                                twoPageout2.setStartOffset(speed);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (notRunningAnimation) {
                                    final float offset = (event.getX() - downx) * pageSide;
                                    if (moveFlag != 0) {
                                        // Fast repeat mode cuts each stage to 15 ms, giving 30 ms
                                        // per two-stage turn.
                                        speed = 15;
                                        twoPagein1.setDuration(speed);
                                        twoPagein2.setDuration(speed);
                                        twoPagein2.setStartOffset(speed);
                                        twoPageout1.setDuration(speed);
                                        twoPageout2.setDuration(speed);
                                        twoPageout2.setStartOffset(speed);
                                        final Handler animate = new Handler();
                                        animate.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                if (notRunningAnimation) {
                                                    if (offset > 50) {
                                                        if (pdfHandler.pageCount < pdfHandler.howManyPages)
                                                            nextPage(pdfHandler);
                                                    } else if (offset < -50) {
                                                        if (pdfHandler.pageCount > 1)
                                                            prePage(pdfHandler);
                                                    }
                                                }
                                                if (moveFlag > 1) {
                                                    animate.postDelayed(this, 50);
                                                }
                                            }
                                        });
                                    } else {
                                        // An exception from the first turn is logged instead of
                                        // leaving onTouch.
                                        try {
                                            if (offset > 50) {

                                                if (pdfHandler.pageCount < pdfHandler.howManyPages)
                                                    nextPage(pdfHandler);
                                            } else if (offset < -50) {
                                                if (pdfHandler.pageCount > 1)
                                                    prePage(pdfHandler);
                                            }
                                        } catch (Exception e) {
                                            Log.e("AnimErr", e.toString());
                                        }
                                    }
                                }

                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                float upx = event.getX();
                                float mid = (float) (downx);
                                // Finger up also sets scale to 1, which it already is in this
                                // branch.
                                scale = 1;
                                break;
                        }
                    } else if (event.getPointerCount() == 1 && (1.0 * scale) != 1.0) {// 單指移動已放大的頁面
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN://0
                                downx = event.getX();
                                downy = event.getY();
                                pdfHandler.matrix.getValues(mfx);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                final float offsetx = downx - event.getX();
                                final float offsety = downy - event.getY();
                                float x1 = mfx[Matrix.MTRANS_X] - offsetx;
                                float y1 = mfx[Matrix.MTRANS_Y] - offsety;
                                if (x1 > 0) x1 = 0;
                                if (y1 > 0) y1 = 0;
                                // The horizontal limit covers both pages, at twice
                                // pageWidth*(scale-1). For example, pageWidth 400 at scale 1.5
                                // allows x1 from -400 to 0.
                                if (x1 < -(pdfHandler.pageWidth * 2 * (scale - 1)))
                                    x1 = -(pdfHandler.pageWidth * 2 * (scale - 1));
                                if (y1 < -(pdfHandler.pageHeight * (scale - 1)))
                                    y1 = -(pdfHandler.pageHeight * (scale - 1));
                                pdfHandler.matrix.setScale(scale / 1, scale / 1);
                                pdfHandler.matrix.postTranslate(x1, y1);
                                pdfHandler.leftMx.setScale(scale / 1, scale / 1);
                                pdfHandler.leftMx.postTranslate(0, y1);
                                // Walks indices 0 to 5 in pairs, so pages must hold at least six
                                // entries. Each pair is a left and a right page.
                                for (int i = 0; i < 6; i += 2) {
                                    pdfHandler.pages.get(i).getPageImage().setImageMatrix(pdfHandler.leftMx);
                                    pdfHandler.pages.get(i + 1).getPageImage().setImageMatrix(pdfHandler.matrix);
                                }
                                // The split between the two layouts follows the pan. Left width =
                                // pageWidth*scale + x1, right width = pageWidth*scale - x1, and
                                // right margin = left width - 1. For example, pageWidth 400, scale
                                // 1.5 and x1 -200 give left 400, right 800 and margin 399.
                                // Negative widths are floored at 0.
                                pdfHandler.rightParams.width = (int) (pdfHandler.pageWidth * scale - x1);
                                pdfHandler.leftParams.width = (int) (pdfHandler.pageWidth * scale + x1);
                                if (pdfHandler.rightParams.width < 0) pdfHandler.rightParams.width = 0;
                                if (pdfHandler.leftParams.width < 0) pdfHandler.leftParams.width = 0;
                                pdfHandler.rightParams.setMargins((int) (pdfHandler.pageWidth * scale + x1 - 1), 0, 0, 0);
                                pdfHandler.checkPagePosition();
                                // Saved so the pinch branch continues from this drag position.
                                nowX = (int) x1;
                                nowY = (int) y1;
                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                break;
                        }
                    } else if (notRunningAnimation && event.getPointerCount() == 2) {

                        // 用2個手指縮放
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downx = event.getX(0);
                                downy = event.getY(0);
                                downx2 = event.getX(1);
                                downy2 = event.getY(1);
                                rangeXY = (downx - downx2) * (downx - downx2) + (downy - downy2) * (downy - downy2);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                float rangeNowXY = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1))
                                        + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
                                if ((rangeNowXY - 500) > rangeXY) {
                                    scale += 0.02f;
                                }
                                if ((rangeNowXY + 500) < rangeXY) {
                                    scale -= 0.02f;
                                }
                                if (1.0 * scale < 1.01) {
                                    scale = 1;
                                }
                                if (1.0 * scale > 3) {
                                    scale = 3;
                                }
                                // Here the baseline update comes before the pan clamp, but the
                                // rule is the same: it moves only when a 0.02 step was taken.
                                if ((rangeNowXY - 500) > rangeXY || (rangeNowXY + 500) < rangeXY)
                                    rangeXY = rangeNowXY;
                                // Clamps the saved drag position to the limits for the new scale.
                                // For example, with pageWidth 400, zooming from 2 to 1.5 tightens
                                // x from [-800, 0] to [-400, 0].
                                if (nowX > 0) nowX = 0;
                                if (nowY > 0) nowY = 0;
                                if (nowX < -(pdfHandler.pageWidth * 2 * (scale - 1)))
                                    nowX = (int) (-(pdfHandler.pageWidth * 2 * (scale - 1)));
                                if (nowY < -(pdfHandler.pageHeight * (scale - 1)))
                                    nowY = (int) (-(pdfHandler.pageHeight * (scale - 1)));
                                pdfHandler.matrix.setScale(scale / 1, scale / 1);
                                pdfHandler.matrix.postTranslate(nowX, nowY);
                                pdfHandler.leftMx.setScale(scale / 1, scale / 1);
                                pdfHandler.leftMx.postTranslate(0, nowY);
                                // Unlike the drag branch, this loop runs to pages.size() in pairs,
                                // so the list must hold an even count.
                                for (int i = 0; i < pdfHandler.pages.size(); i += 2) {
                                    pdfHandler.pages.get(i).getPageImage().setImageMatrix(pdfHandler.leftMx);
                                    pdfHandler.pages.get(i + 1).getPageImage().setImageMatrix(pdfHandler.matrix);
                                }
                                // Widths and margin follow the same formulas as the drag branch,
                                // with nowX in place of x1.
                                pdfHandler.rightParams.width = (int) (pdfHandler.pageWidth * scale - nowX);
                                pdfHandler.leftParams.width = (int) (pdfHandler.pageWidth * scale + nowX);
                                if (pdfHandler.rightParams.width < 0) pdfHandler.rightParams.width = 0;
                                if (pdfHandler.leftParams.width < 0) pdfHandler.leftParams.width = 0;
                                pdfHandler.rightParams.setMargins((int) (pdfHandler.pageWidth * scale + nowX - 1), 0, 0, 0);
                                pdfHandler.checkPagePosition();
                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                break;
                        }
                    }
                    return true;
                }
            };
        } catch (Exception e) {
            Log.e("Err", "Err In PageAnim:" + e);
        }
    }


    /**
     * Sets speed from pagemode (400 ms for mode 1, 200 ms for mode 2, unchanged otherwise). It
     * then builds all six animations, choosing edge pivots from pageSide. The touch listeners
     * later overwrite the durations for each gesture.
     */
    public void initAnimation(final PdfHandler pdfHandler) {
        if (pdfHandler.pagemode == 1) {
            speed = 400;
        } else if (pdfHandler.pagemode == 2) {
            speed = 200;
        }
        al = new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                notRunningAnimation = true;
                pdfHandler.reDraw();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                notRunningAnimation = false;
            }

        };
        // A positive pageSide pivots pageout and pagein on the right edge (pivot x 1) and mirrors
        // the two-page pivots; otherwise the left edge (pivot x 0) is used. Height is scaled about
        // the vertical centre in every case.
        if (pageSide > 0) {
            pageout = new ScaleAnimation(1, 0, 1, 1.1f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            pageout.setDuration(speed);

            pagein = new ScaleAnimation(0, 1, 1.1f, 1, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            pagein.setDuration(speed);

            // In this branch twoPagein1 collapses toward the right edge, and twoPagein2 then opens
            // from the left edge, its start delayed by one duration.
            twoPagein1 = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPagein1.setDuration(speed);
            twoPagein2 = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPagein2.setDuration(speed);
            twoPagein2.setStartOffset(speed);
            // Only the second stage reports to al, so notRunningAnimation becomes true only once
            // the whole two-stage turn has ended.
            twoPagein2.setAnimationListener(al);
            twoPageout1 = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPageout1.setDuration(speed);
            twoPageout2 = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPageout2.setDuration(speed);
            twoPageout2.setStartOffset(speed);
            twoPageout2.setAnimationListener(al);
            pageout.setAnimationListener(al);
            pagein.setAnimationListener(al);
        } else {

            // Mirror image of the branch above: pivots are swapped between 0 and 1, and everything
            // else matches.
            pageout = new ScaleAnimation(1, 0, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            pageout.setDuration(speed);

            pagein = new ScaleAnimation(0, 1, 1.1f, 1, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            pagein.setDuration(speed);

            twoPagein1 = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPagein1.setDuration(speed);
            twoPagein2 = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPagein2.setDuration(speed);
            twoPagein2.setStartOffset(speed);
            twoPagein2.setAnimationListener(al);
            twoPageout1 = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPageout1.setDuration(speed);
            twoPageout2 = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            twoPageout2.setDuration(speed);
            twoPageout2.setStartOffset(speed);
            twoPageout2.setAnimationListener(al);
            pageout.setAnimationListener(al);
            pagein.setAnimationListener(al);
        }
    }

    /**
     * Turns forward one page in mode 1, or one spread of two pages in mode 2, only while idle and
     * while pageCount < howManyPages. New pages are rendered through pdfHandler.runPage. Any
     * exception is caught and logged.
     */
    public void nextPage(PdfHandler pdfHandler) {
        try {

            LayoutInflater mInflater = (LayoutInflater) pdfHandler.pageLayout.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // All page work and checkPagePosition run only when idle; a call during an animation
            // does nothing.
            if (notRunningAnimation) {
                if (pdfHandler.pagemode == 1) {
                    if (pdfHandler.pageCount < pdfHandler.howManyPages) {
                        notRunningAnimation = false;
                        // The page rendered is pageCount+3, read before pageCount is incremented.
                        // If pages held pageCount to pageCount+2 before, it does so again after
                        // the front entry is dropped below.
                        LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pages.add(new ImagePage(ll));
                        pdfHandler.pages.get(pdfHandler.pages.size() - 1).setPageBitmap(
                                pdfHandler.runPage(pdfHandler.pageCount + 3));
                        // Inserted at child index 0, beneath the existing page views in drawing
                        // order.
                        pdfHandler.pageLayout.addView(ll, 0);

                        // The outgoing first page starts pageout, and is then recycled and removed
                        // from both the layout and the list.
                        pdfHandler.pages.get(0).getPageLayout().startAnimation(pageout);

                        pdfHandler.pages.get(0).recycleBitmap();
                        pdfHandler.pageLayout.removeView(pdfHandler.pages.get(0).getPageLayout());
                        pdfHandler.pages.remove(0);
                        // Adds pagemode, which is 1 here. moveFlag counts the turn for the swipe
                        // handler's repeat logic.
                        pdfHandler.pageCount += pdfHandler.pagemode;
                        moveFlag++;
                    }

                } else if (pdfHandler.pagemode == 2) {
                    if (pdfHandler.pageCount < pdfHandler.howManyPages) {
                        notRunningAnimation = false;
                        // Drops the two oldest entries: the view at child index 3 with pages[1],
                        // then pages[0] with child 0. Removing index 1 before index 0 keeps index
                        // 0 valid for the second removal.
                        pdfHandler.pageLayout.removeViewAt(3);
                        pdfHandler.pages.get(1).recycleBitmap();
                        pdfHandler.pages.remove(1);
                        pdfHandler.pages.get(0).recycleBitmap();
                        pdfHandler.pageLayout.removeViewAt(0);
                        pdfHandler.pages.remove(0);

                        // Appends pages pageCount+4 and pageCount+5. Six entries from pageCount-2
                        // to pageCount+3 become pageCount to pageCount+5, which is again
                        // pageCount-2 to pageCount+3 after the += 2 below.
                        LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pageLayout.addView(ll, 0);
                        pdfHandler.pages.add(new ImagePage(ll));
                        pdfHandler.pages.get(pdfHandler.pages.size() - 1).setPageBitmap(
                                pdfHandler.runPage(pdfHandler.pageCount + 4));

                        LinearLayout ll2 = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pageLayout.addView(ll2, 0);
                        pdfHandler.pages.add(new ImagePage(ll2));
                        pdfHandler.pages.get(pdfHandler.pages.size() - 1).setPageBitmap(
                                pdfHandler.runPage(pdfHandler.pageCount + 5));

                        // Animates the entries now at indices 1 and 2 as the two stages of the
                        // flip.
                        pdfHandler.pages.get(1).getPageLayout().startAnimation(twoPagein1);
                        pdfHandler.pages.get(2).getPageLayout().startAnimation(twoPagein2);
                        // Rebuilds the child list in the fixed index order 1, 4, 5, 0, 3, 2. Later
                        // children draw above earlier ones, so this order decides which pages are
                        // on top.
                        pdfHandler.pageLayout.removeAllViews();
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(1).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(4).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(5).getPageLayout());

                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(0).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(3).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(2).getPageLayout());

                        pdfHandler.pageCount += pdfHandler.pagemode;
                        moveFlag++;
                    }

                }
                // Runs after a turn, and also when idle with no turn possible.
                pdfHandler.checkPagePosition();
            }
        } catch (Exception e) {
            Log.e("ERR", "" + e);
        }
    }

    /**
     * Mirror of nextPage going backward. It requires pageCount > 1, renders the preceding page or
     * two, and trims the far end of the list to keep its length.
     */
    public void prePage(PdfHandler pdfHandler) {
        try {
            LayoutInflater mInflater = (LayoutInflater) pdfHandler.pageLayout.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            if (notRunningAnimation) {
                if (pdfHandler.pagemode == 1) {
                    if (pdfHandler.pageCount > 1) {
                        notRunningAnimation = false;
                        // Renders pageCount-1 at the front and drops the last entry. If pages held
                        // pageCount to pageCount+2 before, it does so again after pageCount is
                        // decremented.
                        LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pages.add(0, new ImagePage(ll));
                        pdfHandler.pages.get(0).setPageBitmap(pdfHandler.runPage(pdfHandler.pageCount - 1));
                        // Added as the last child, so it draws above the others while pagein opens
                        // it.
                        pdfHandler.pageLayout.addView(ll, pdfHandler.pageLayout.getChildCount());

                        // pagein runs on the new front page. The last entry is then removed from
                        // the layout before its bitmap is recycled.
                        pdfHandler.pages.get(0).getPageLayout().startAnimation(pagein);
                        pdfHandler.pageLayout.removeView(pdfHandler.pages.get(pdfHandler.pages.size() - 1).getPageLayout());
                        pdfHandler.pages.get(pdfHandler.pages.size() - 1).recycleBitmap();
                        pdfHandler.pages.remove(pdfHandler.pages.size() - 1);
                        pdfHandler.pageCount -= pdfHandler.pagemode;
                        moveFlag++;
                    }

                } else if (pdfHandler.pagemode == 2) {
                    if (pdfHandler.pageCount > 1) {
                        notRunningAnimation = false;
                        // Removes the two newest entries, index 5 first and then index 4. The
                        // descending order keeps index 4 pointing at the intended entry.
                        pdfHandler.pageLayout.removeView(pdfHandler.pages.get(5).getPageLayout());
                        pdfHandler.pages.get(5).recycleBitmap();
                        pdfHandler.pages.remove(5);
                        pdfHandler.pages.get(4).recycleBitmap();
                        pdfHandler.pageLayout.removeView(pdfHandler.pages.get(4).getPageLayout());
                        pdfHandler.pages.remove(4);

                        // Inserts pageCount-3 and then pageCount-4 at the front, so the list reads
                        // pageCount-4 to pageCount+1. That matches pageCount-2 to pageCount+3
                        // after the -= 2 below.
                        LinearLayout ll = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pageLayout.addView(ll, 0);
                        pdfHandler.pages.add(0, new ImagePage(ll));
                        pdfHandler.pages.get(0).setPageBitmap(pdfHandler.runPage(pdfHandler.pageCount - 3));

                        LinearLayout ll2 = (LinearLayout) mInflater.inflate(R.layout.page_view, null);
                        pdfHandler.pageLayout.addView(ll2, 0);
                        pdfHandler.pages.add(0, new ImagePage(ll2));
                        pdfHandler.pages.get(0).setPageBitmap(pdfHandler.runPage(pdfHandler.pageCount - 4));

                        // After the two insertions, indices 4 and 3 hold what were indices 2 and
                        // 1, and they receive the two stages of the backward flip.
                        pdfHandler.pages.get(4).getPageLayout().startAnimation(twoPageout1);
                        pdfHandler.pages.get(3).getPageLayout().startAnimation(twoPageout2);
                        // Same fixed child order as nextPage, so the stacking rules match in both
                        // directions.
                        pdfHandler.pageLayout.removeAllViews();
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(1).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(4).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(5).getPageLayout());

                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(0).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(3).getPageLayout());
                        pdfHandler.pageLayout.addView(pdfHandler.pages.get(2).getPageLayout());

                        // Subtracts pagemode, which is 2 here, and counts the turn in moveFlag.
                        pdfHandler.pageCount -= pdfHandler.pagemode;
                        moveFlag++;
                    }

                }
                pdfHandler.checkPagePosition();
            }
        } catch (Exception e) {
            Log.e("ERR", "" + e);
        }
    }

}
