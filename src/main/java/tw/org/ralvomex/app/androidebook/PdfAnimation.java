/*
 * Turns touch gestures on a PDF reader's page views into page flips, panning and zoom, and runs
 * the scale animations that show each flip. Two touch listeners split events by pointer count and
 * the shared zoom value: one finger at scale 1 swipes or taps, one finger while zoomed pans, and
 * two fingers pinch the scale between 1 and 3. pageClick is for single-page mode and pageClick2
 * for two-page mode. Swipes call nextPage or prePage, which slide a window of ImagePage objects in
 * p.pages and edit the children of p.pageLayout in step, then start an animation. The
 * notRunningAnimation flag is shared by the listeners, both flip methods and the animation
 * listener, and it allows only one flip at a time.
 */
package tw.org.ralvomex.app.androidebook;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PdfAnimation {
    /**
     * Single-page flip animations: nextPage starts pageout on the page that leaves, and prePage
     * starts pagein on the page it adds. pageClick sets both back to 400 ms on each touch down.
     */
    Animation pageout;
    Animation pagein;
    /**
     * Two-page forward flip. The second half starts after an offset equal to the duration, so it
     * plays once the first half has collapsed.
     */
    Animation twoPagein1;
    Animation twoPagein2;
    /**
     * Two-page backward flip, built with mirrored pivots and the same offset scheme as the forward
     * pair.
     */
    Animation twoPageout1;
    Animation twoPageout2;
    /**
     * Attached to pageout, pagein, twoPagein2 and twoPageout2 but not to the first halves. In
     * two-page mode the end callback therefore fires only after the whole two-part flip.
     */
    Animation.AnimationListener al;
    // page removed by a single-page forward flip; its Bitmap is recycled once the flip ends
    ImagePage pendingRecycle;
    int w;
    int h;

    /**
     * Cleared by nextPage/prePage before an animation starts and again in onAnimationStart. It is
     * set back only in onAnimationEnd, and every flip and pinch path checks it first.
     */
    boolean notRunningAnimation = true;

    /**
     * Current zoom, clamped to 1..3 by the pinch code. A value of exactly 1 sends one-finger
     * events to the swipe branch, and any other value sends them to the pan branch.
     */
    float scale = 1;
    View.OnTouchListener pageClick;
    // touch listener for two-page mode
    View.OnTouchListener pageClick2;
    /**
     * downx/downy anchor the first pointer. downx2/downy2 hold the second pointer during a pinch
     * and stay nonzero afterwards, which tells the next one-finger move to re-anchor.
     */
    float downx = 0, downy = 0, downx2 = 0, downy2 = 0;
    /**
     * Squared distance between the two pointers at the last zoom step. Only squared distances are
     * compared, so no square root is taken.
     */
    float rangeXY = 0;
    /**
     * Flip duration in milliseconds: 400 for single-page mode, 200 per half in two-page mode.
     */
    int speed = 400;

    /**
     * Number of flips made since the last touch down or up. nextPage and prePage increment it, and
     * ACTION_DOWN and ACTION_UP reset it to 0. Once it is nonzero, further moves use the posted,
     * repeating flip.
     */
    int moveFlag = 0;
    /**
     * Pointer offsets kept by the two-page pinch branch, clamped to the range -pageW*(scale-1)..0
     * horizontally and -pageH*(scale-1)..0 vertically before being overwritten.
     */
    int nowX = 0;
    int nowY = 0;


    /**
     * Builds the animations first, so every field the listeners read during a touch already
     * exists.
     */
    public PdfAnimation(final PdfActivity p) {
        initAnimation(p);
        initOnTouchListener(p);
    }

    /**
     * Creates both listeners. Each keeps its gesture state in this object's fields, so the two
     * should not receive events at the same time.
     */
    private void initOnTouchListener(final PdfActivity p) {
        pageClick = new View.OnTouchListener() {

            /*
             * OnTouch Event
             * View: All pageview
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                /*
                 * Clear Find String
                 */
                if (p.sla != null) {
                    p.sla.removeAllViews();
                    p.searchingCount = p.searchPages.size();
                }
                // Gesture routing: one finger unzoomed swipes or taps, one finger zoomed pans
                // through p.mx, and every other pointer count pinches.
                if (event.getPointerCount() == 1 && scale == 1) { // one finger, not zoomed
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:// record first position when finger touch screen
                            downx = event.getX();
                            downy = event.getY();
                            // With moveFlag at 0, the first move past the threshold flips directly
                            // and does not post the repeating runnable.
                            moveFlag = 0;
                            speed = 400;
                            pageout.setDuration(400);
                            pagein.setDuration(400);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Moves that arrive during a running flip are dropped, and downx is
                            // not reset. A held swipe can flip again once the animation ends.
                            if (notRunningAnimation) {
                                // c is the horizontal travel since touch down, multiplied by
                                // p.pageSide so that a negative side reverses the direction. For
                                // example, with p.pageSide 1 and a drag from x=100 to x=150, c=50
                                // and the next page is shown; a drag to x=60 gives c=-40 and the
                                // previous page.
                                final float c = (event.getX() - downx) * p.pageSide;
                                // After the first flip of this touch, each move posts a runnable
                                // to p.rela. The runnable flips again when no animation is running
                                // and keeps rescheduling itself every 50 ms while the finger stays
                                // down.
                                if (moveFlag != 0) {
                                    speed = 400;
                                    pageout.setDuration(speed);
                                    pagein.setDuration(speed);
                                    // keep flipping while the finger stays down
                                    p.rela.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (notRunningAnimation) {
                                                // The ±30 px dead zone matches the tap test in
                                                // ACTION_UP, so a short drag never both flips and
                                                // counts as a tap.
                                                if (c > 30) {
                                                    // Forward flips stop below p.howManyPages and
                                                    // backward flips above page 1, so the runnable
                                                    // cannot move past either end.
                                                    if (p.pageCount < p.howManyPages)
                                                        nextPage(p);
                                                } else if (c < -30) {
                                                    if (p.pageCount > 1)
                                                        prePage(p);
                                                }
                                            }
                                            // The chain of reposts ends once moveFlag is 1 or
                                            // less. ACTION_UP and ACTION_DOWN set it to 0, which
                                            // stops a held flip on release.
                                            if (moveFlag > 1)
                                                p.rela.postDelayed(this, 50);
                                        }
                                    });
                                } else {
                                    // The direct first flip increments moveFlag through
                                    // nextPage/prePage, so later moves in this touch take the
                                    // posted branch.
                                    if (c > 30) {
                                        if (p.pageCount < p.howManyPages)
                                            nextPage(p);
                                    } else if (c < -30) {
                                        if (p.pageCount > 1)
                                            prePage(p);
                                    }
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            moveFlag = 0;
                            /* Single Tap Event */
                            float cs = event.getX() - downx;
                            if (cs > -30 && cs < 30) {
                                p.changeVisable();
                            }
                            p.scaleButtonVisible();
                            break;
                    }
                } else if (event.getPointerCount() == 1 && scale != 1) {
                    /*
                     * Drag zoomed page
                     */
                    p.rectLayout.removeAllViews();
                    // The pan starts from a snapshot: the down point and the current p.mx values
                    // copied into p.mfx. Each move is measured against these.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downx = event.getX();
                            downy = event.getY();
                            p.mx.getValues(p.mfx);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A nonzero downx2 means the last gesture was a pinch. The first
                            // one-finger move then takes a new anchor and snapshot and clears
                            // downx2, so the pan does not jump by the distance to the old pinch
                            // point.
                            if (downx2 != 0) {
                                downx2 = 0;
                                downy2 = 0;
                                downx = event.getX();
                                downy = event.getY();
                                p.mx.getValues(p.mfx);
                            } else {
                                // dX/dY are the anchor minus the finger position, so dragging left
                                // gives a positive dX and moves the image left.
                                float dX = (downx - event.getX());
                                float dY = (downy - event.getY());
                                //set Bitmap view
                                ImageView imgf = p.pages.get(0).getPageImage();
                                // The new offset is the snapshot translation minus the travel,
                                // clamped to the range -pageW*(scale-1)..0. For example, with
                                // pageW 800 and scale 1.5 the range is -400..0; a snapshot of -100
                                // with dX=500 gives -600, which is clamped to -400.
                                float imx = p.mfx[Matrix.MTRANS_X] - dX;
                                float imy = p.mfx[Matrix.MTRANS_Y] - dY;
                                if (imx > 0)
                                    imx = 0;
                                if (imy > 0)
                                    imy = 0;
                                if (imx < -p.pageW * (scale - 1))
                                    imx = -p.pageW * (scale - 1);
                                if (imy < -p.pageH * (scale - 1))
                                    imy = -p.pageH * (scale - 1);
                                // p.mx is rebuilt from the scale and the clamped offset rather
                                // than adjusted step by step. Each move recomputes the offset from
                                // the same snapshot, so the offsets do not accumulate.
                                p.mx.setScale(scale / p.extraPageSize, scale / p.extraPageSize);
                                p.mx.postTranslate(imx, imy);
                                // Only the image of pages[0] is panned here, while the pinch below
                                // applies p.mx to every page image.
                                imgf.setImageMatrix(p.mx);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            moveFlag = 0;
                            /*
                             * Enable UI Button
                             */
                            p.scaleButtonVisible();
                            break;
                    }
                } else {
                    /*
                     * Multi Finger Event
                     */
                    p.rectLayout.removeAllViews();
                    // Pinch input is ignored during a flip, so the zoom cannot change while pages
                    // are being swapped.
                    if (notRunningAnimation) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downx = event.getX(0);
                                downy = event.getY(0);
                                downx2 = event.getX(1);
                                downy2 = event.getY(1);
                                rangeXY = (downx - downx2) * (downx - downx2) + (downy - downy2) * (downy - downy2);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                downx = event.getX(0);
                                downy = event.getY(0);
                                downx2 = event.getX(1);
                                downy2 = event.getY(1);
                                // nowRange is the squared distance between the pointers now. Both
                                // distances are squared, so the ±500 margin below is in squared
                                // pixels.
                                float nowRange = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1)) + (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
                                // For example, with rangeXY 40000 (200 px apart) and nowRange
                                // 40600, the difference exceeds 500 and scale rises by 0.02. A
                                // nowRange of 40300 leaves scale unchanged.
                                if (nowRange - 500 > rangeXY) {
                                    // distance become far
                                    scale += 0.02F;
                                }
                                if (nowRange + 500 < rangeXY) {
                                    // distance become near
                                    scale -= 0.02F;
                                }
                                // Clamping to 1..3 means pinching in never shrinks below the
                                // unzoomed size. Reaching exactly 1 returns one-finger events to
                                // the swipe branch.
                                scale = scale < 1 ? 1 : scale;
                                scale = scale > 3 ? 3 : scale;
                                //1.scale ,2.preTranslate,3.postTranslate
                                float cx = (downx + downx2) / 2;// center of x
                                float cy = (downy + downy2) / 2;// center of y
                                // The transforms are composed so the pinch midpoint stays fixed.
                                // The image point (cx*extraPageSize, cy*extraPageSize) is moved to
                                // 0,0 by preTranslate, stays at 0 under the scale, and lands back
                                // on (cx, cy) after postTranslate, with the scale divided by
                                // p.extraPageSize.
                                p.mx.setScale(scale / p.extraPageSize, scale / p.extraPageSize);
                                p.mx.preTranslate(-cx * p.extraPageSize, -cy * p.extraPageSize);//move center point
                                //(center point move to (0,0,) and then become scale)
                                p.mx.postTranslate(cx, cy);
                                //move back to center
                                String share = "";
                                for (int i = 0; i < p.mfx.length; i++) {
                                    share += "[" + p.mfx[i] + "]";
                                }
                                // The same p.mx is applied to every page image, so pages beside
                                // the visible one share the zoom.
                                for (int i = 0; i < p.pages.size(); i++) {
                                    ImageView imgx = p.pages.get(i).getPageImage();
                                    imgx.setImageMatrix(p.mx);
                                }
                                // The baseline is updated only after a zoom step, so small finger
                                // drifts add up until they cross the 500 margin.
                                if (nowRange - 500 > rangeXY || nowRange + 500 < rangeXY)
                                    rangeXY = nowRange;
                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                /*
                                 * Enable UI Button
                                 */
                                p.scaleButtonVisible();
                                break;
                        }
                    }

                }
                return true;
            }
        };

        try {
            // Two-page counterpart of pageClick. It uses the 200 ms two-part animations, and it
            // pans and zooms by moving and scaling p.pageLayout itself instead of setting an image
            // matrix.
            pageClick2 = new View.OnTouchListener() {

                /*
                 * OnTouch Event
                 * View: All pageview
                 */
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                /*
                 * Clear Find String
                 */
                    if (p.sla != null) {
                        p.sla.removeAllViews();
                        p.searchingCount = p.searchPages.size();
                    }
                    if (event.getPointerCount() == 1 && scale == 1) { // one finger, not zoomed
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:// record first position when finger touch screen
                                downx = event.getX();
                                downy = event.getY();
                                moveFlag = 0;
                                // The second half of each pair is offset by the duration, so a
                                // two-page flip runs for 2 × 200 ms. Both values are restored at
                                // each touch down.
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
                                    // Same signed travel as in pageClick: p.pageSide flips the
                                    // swipe direction, and ±30 px is the dead zone.
                                    final float c = (event.getX() - downx) * p.pageSide;
                                    if (moveFlag != 0) {
                                        speed = 200;
                                        twoPagein1.setDuration(speed);
                                        twoPagein2.setDuration(speed);
                                        twoPagein2.setStartOffset(speed);
                                        twoPageout1.setDuration(speed);
                                        twoPageout2.setDuration(speed);
                                        twoPageout2.setStartOffset(speed);
                                        // keep flipping while the finger stays down
                                        p.rela.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (notRunningAnimation) {
                                                    if (c > 30) {
                                                        if (p.pageCount < p.howManyPages)
                                                            nextPage(p);
                                                    } else if (c < -30) {
                                                        if (p.pageCount > 1)
                                                            prePage(p);
                                                    }
                                                }
                                                if (moveFlag > 1)
                                                    p.rela.postDelayed(this, 50);
                                            }
                                        });
                                    } else {
                                        // Exceptions from a direct flip are logged under "AnimErr"
                                        // and go no further than this listener.
                                        try {
                                            if (c > 30) {
                                                if (p.pageCount < p.howManyPages)
                                                    nextPage(p);
                                            } else if (c < -30) {
                                                if (p.pageCount > 1)
                                                    prePage(p);
                                            }
                                        } catch (Exception e) {
                                            Log.e("AnimErr", e.toString());
                                        }
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                /* Single Tap Event */
                                float cs = event.getX() - downx;
                                // The same 30 px tap test as in pageClick decides whether the
                                // press toggles the controls.
                                if (cs > -30 && cs < 30) {
                                    p.changeVisable();
                                }
                                /*
                                 * Enable UI Button
                                 */
                                scale = 1;
                                p.scaleButtonVisible();
                                break;
                        }
                    } else if (event.getPointerCount() == 1 && scale != 1) {
                    /*
                     * Drag zoomed page
                     */
                        p.rectLayout.removeAllViews();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // The anchor is taken in the layout's translated coordinates, so
                                // the travel below measures finger motion relative to where the
                                // layout has already been moved.
                                downx = event.getX() - p.pageLayout.getTranslationX();
                                downy = event.getY() - p.pageLayout.getTranslationY();
                                p.mx.getValues(p.mfx);
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // As in pageClick, a leftover downx2 from a pinch re-anchors the
                                // first move and clears the second-pointer state.
                                if (downx2 != 0) {
                                    downx2 = 0;
                                    downy2 = 0;
                                    downx = event.getX() - p.pageLayout.getX();
                                    downy = event.getY() - p.pageLayout.getY();
                                    p.mx.getValues(p.mfx);
                                } else {
                                    // The layout is shifted by the travel so it follows the
                                    // finger. Its translation is then clamped so the scaled pages
                                    // cannot be dragged off screen.
                                    float dX = (event.getX() - p.pageLayout.getTranslationX() - downx);
                                    float dY = (event.getY() - p.pageLayout.getTranslationY() - downy);
                                    p.pageLayout.setX(p.pageLayout.getX() + dX);
                                    p.pageLayout.setY(p.pageLayout.getY() + dY);
                                    // barH/barW are half the extra height and width the layout
                                    // gains at this scale, which is how far it may shift each way.
                                    // For example, a height of 1000 at scale 1.4 gives barH 200,
                                    // so translationY is kept within -200..200.
                                    float barH = p.pageLayout.getHeight() * (scale - 1) / 2;
                                    float barW = p.pageLayout.getWidth() * (scale - 1) / 2;
                                    if (p.pageLayout.getTranslationY() > barH) {
                                        p.pageLayout.setTranslationY(barH);
                                    } else if (p.pageLayout.getTranslationY() < -barH) {
                                        p.pageLayout.setTranslationY(-barH);
                                    }
                                    if (p.pageLayout.getTranslationX() > barW) {
                                        p.pageLayout.setTranslationX(barW);
                                    } else if (p.pageLayout.getTranslationX() < -barW) {
                                        p.pageLayout.setTranslationX(-barW);
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                moveFlag = 0;
                                /*
                                 * Enable UI Button
                                 */
                                p.scaleButtonVisible();
                                break;
                        }
                    } else if (event.getPointerCount() == 2) {/*two fingers*/
                    /*
                     * Two Finger Event
                     */
                        p.rectLayout.removeAllViews();
                        if (notRunningAnimation) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    downx = event.getX(0);
                                    downy = event.getY(0);
                                    downx2 = event.getX(1);
                                    downy2 = event.getY(1);
                                    rangeXY = (downx - downx2) * (downx - downx2) + (downy - downy2) * (downy - downy2);
                                    rangeXY *= scale;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    downx = event.getX(0);
                                    downy = event.getY(0);
                                    downx2 = event.getX(1);
                                    downy2 = event.getY(1);
                                    float nowRange = (downx - downx2) * (downx - downx2) + (downy - downy2) * (downy - downy2);
                                    float nowWheel = downx - event.getX();
                                    float nowWhight = downy - event.getY();
                                    float one = scale;
                                    // Unlike pageClick, the baseline moves on every zoom step, so
                                    // each step of 0.02 needs another 500 squared-pixel change.
                                    if (nowRange - 500 > rangeXY) {
                                        // distance become far
                                        scale += 0.02F;
                                        rangeXY = nowRange;
                                    }
                                    if (nowRange + 500 < rangeXY) {
                                        // distance become near
                                        scale -= 0.02F;
                                        rangeXY = nowRange;
                                    }

                                    scale = scale < 1 ? 1 : scale;
                                    scale = scale > 3 ? 3 : scale;

                                    if (nowX > 0) {
                                        nowX = 0;
                                    }
                                    if (nowY > 0) {
                                        nowY = 0;
                                    }
                                    if (nowX < -p.pageW * (scale - 1)) {
                                        nowX = (int) (-p.pageW * (scale - 1));
                                    }
                                    if (nowY < -p.pageH * (scale - 1)) {
                                        nowY = (int) (-p.pageH * (scale - 1));
                                    }
                                    // Zoom is applied as the layout's view scale, so all pages
                                    // inside it scale together.
                                    p.pageLayout.setScaleX(scale);
                                    p.pageLayout.setScaleY(scale);

                                    // keep the scaled layout inside its bounds
                                    float barH = p.pageLayout.getHeight() * (scale - 1) / 2;
                                    float barW = p.pageLayout.getWidth() * (scale - 1) / 2;
                                    if (p.pageLayout.getTranslationY() > barH) {
                                        p.pageLayout.setTranslationY(barH);
                                    } else if (p.pageLayout.getTranslationY() < -barH) {
                                        p.pageLayout.setTranslationY(-barH);
                                    }
                                    if (p.pageLayout.getTranslationX() > barW) {
                                        p.pageLayout.setTranslationX(barW);
                                    } else if (p.pageLayout.getTranslationX() < -barW) {
                                        p.pageLayout.setTranslationX(-barW);
                                    }
                                    p.checkPagePosition();

                                    nowX = (int) nowWheel;
                                    nowY = (int) nowWhight;
                                    break;
                                case MotionEvent.ACTION_UP:
                                    moveFlag = 0;
                                /*
                                 * Enable UI Button
                                 */
                                    p.scaleButtonVisible();
                                    break;
                            }
                        }

                    }
                    // Every event is consumed, so this view keeps receiving the MOVE and UP events
                    // of a gesture it started.
                    return true;
                }
            };
        } catch (Exception e) {
            // Any exception while building the listeners is reported through p.loge and is not
            // rethrown.
            p.loge("Err In PageAnim:" + e);
        }
    }

    /*
     * Initial Page Left<->Right Animation
     */
    public void initAnimation(final PdfActivity p) {
        // Any other page mode keeps the current speed, which starts at 400.
        if (p.pagemode == 1)
            speed = 400;
        else if (p.pagemode == 2)
            speed = 200;
        /*
         * Event Listener for Animation, when animation run's start or end
         * make sure that user can't flip page in the animation running
         */
        al = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //remove find result
                p.rectLayout.removeAllViews();
                notRunningAnimation = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                notRunningAnimation = true;
                // The pending page is taken and cleared before posting, so a later flip can store
                // its own page without it being recycled twice.
                final ImagePage done = pendingRecycle;
                pendingRecycle = null;
                if (done != null) {
                    // Recycling is posted to p.rela's queue, so it runs after this end callback
                    // returns and not while the animation is still finishing.
                    p.rela.post(new Runnable() {
                        @Override
                        public void run() {
                            done.recycleBitmap();
                        }
                    });
                }
                // The redraw runs after the gate has reopened, so anything it triggers may flip
                // again.
                p.reDraw();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        /*
         * Page flip animations; the pivot side depends on the page side
         */
        if (p.pageSide > 0) {
            // The ScaleAnimation arguments are from-X, to-X, from-Y, to-Y and two self-relative
            // pivots. pageout collapses the width to 0 toward the right edge (pivot 1) while the
            // height grows to 1.1; pagein reverses this.
            pageout = new ScaleAnimation(1, 0f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pageout.setDuration(speed);
            pagein = new ScaleAnimation(0f, 1, 1.1f, 1, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pagein.setDuration(speed);
            // In two-page mode with a positive side, the forward flip first folds one page into
            // its right edge, then after the offset unfolds another from its left edge.
            twoPagein1 = new ScaleAnimation(1, 0f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPagein1.setDuration(speed);
            twoPagein2 = new ScaleAnimation(0, 1f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPagein2.setDuration(speed);
            twoPagein2.setStartOffset(speed);
            // Only the second halves carry the listener, so the gate reopens when the full
            // two-part flip ends.
            twoPagein2.setAnimationListener(al);
            twoPageout1 = new ScaleAnimation(1f, 0f, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPageout1.setDuration(speed);
            twoPageout2 = new ScaleAnimation(0, 1f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPageout2.setDuration(speed);
            twoPageout2.setStartOffset(speed);
            twoPageout2.setAnimationListener(al);
            pageout.setAnimationListener(al);
            pagein.setAnimationListener(al);
        } else {
            // For a p.pageSide of 0 or less, every pivot is mirrored (0 becomes 1 and 1 becomes
            // 0), so the pages fold toward the other edge.
            pageout = new ScaleAnimation(1, 0f, 1, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pageout.setDuration(speed);
            pagein = new ScaleAnimation(0f, 1, 1.1f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            pagein.setDuration(speed);
            twoPagein1 = new ScaleAnimation(1, 0f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPagein1.setDuration(speed);
            twoPagein2 = new ScaleAnimation(0, 1f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPagein2.setDuration(speed);
            twoPagein2.setStartOffset(speed);
            twoPagein2.setAnimationListener(al);
            twoPageout1 = new ScaleAnimation(1f, 0f, 1, 1, ScaleAnimation.RELATIVE_TO_SELF, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPageout1.setDuration(speed);
            twoPageout2 = new ScaleAnimation(0, 1f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            twoPageout2.setDuration(speed);
            twoPageout2.setStartOffset(speed);
            twoPageout2.setAnimationListener(al);
            pageout.setAnimationListener(al);
            pagein.setAnimationListener(al);
        }
    }

    /* -----------------------
     * Next Page(pageCount+1)
     * ----------------------- */
    public void nextPage(PdfActivity p) {
        try {
            // Calls made during a flip return without doing anything, which stops the 50 ms
            // repeater from stacking flips.
            if (notRunningAnimation) {
                // a user flip resets the auto page timer
                p.changeAutoPageSeed();

                //single page
                if (p.pagemode == 1) {
                    // The single-page window slides by one: a new view loads page pageCount+3 at
                    // the back of p.pages and is inserted as the first child, and pages[0]
                    // animates out and is removed.
                    if (p.pageCount < p.howManyPages) {
                        // The gate is closed before any view changes, so a second call in the same
                        // event cannot start another flip.
                        notRunningAnimation = false;
                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);
                        p.pages.add(new ImagePage(p.Liner));
                        p.runPage(p.pageCount + 3, p.pages.get(p.pages.size() - 1));
                        p.pageLayout.addView(p.Liner, 0);
                        p.pages.get(0).getPageLayout().startAnimation(pageout);
                        /* ---------------------------------
                        * remove pages[0]; its Bitmap is recycled when the animation ends
                        * --------------------------------- */
                        pendingRecycle = p.pages.get(0);
                        p.pageLayout.removeView(p.pages.get(0).getPageLayout());
                        p.pages.remove(0);
                        p.pageAdd();
                        // Incrementing moveFlag switches pageClick's later moves in this touch to
                        // the repeating posted flip.
                        moveFlag++;
                        p.checkQuickBookmark();
                        p.checkPagePosition();
                    }
                }
                //double pages
                else if (p.pagemode == 2) {
                    // Two pages advance at once, so a forward flip needs pageCount below
                    // howManyPages-1.
                    if (p.pageCount < p.howManyPages - 1) {
                        notRunningAnimation = false;
                        // The rebuild below leaves the children in the order pages 1,4,5,0,3,2.
                        // Child 3 is therefore pages[0], and once it is gone child 0 is pages[1],
                        // so each view removed matches the page removed. The list must hold at
                        // least six pages, since indexes up to 5 are read.
                        p.pageLayout.removeViewAt(3);
                        p.pages.get(1).recycleBitmap();
                        p.pages.remove(1);
                        p.pages.get(0).recycleBitmap();
                        p.pageLayout.removeViewAt(0);
                        p.pages.remove(0);
                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);
                        p.pageLayout.addView(p.Liner, 0);
                        p.pages.add(new ImagePage(p.Liner));
                        p.runPage(p.pageCount + 4, p.pages.get(p.pages.size() - 1));
                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);
                        p.pageLayout.addView(p.Liner, 0);
                        p.pages.add(new ImagePage(p.Liner));
                        p.runPage(p.pageCount + 5, p.pages.get(p.pages.size() - 1));

                        // Trace with pages A..F: removing indexes 1 and 0 leaves C..F, and
                        // appending pages pageCount+4 and +5 gives C,D,E,F,G,H. The animations
                        // therefore run on D and E, the former indexes 3 and 4.
                        p.pages.get(1).getPageLayout().startAnimation(twoPagein1);
                        p.pages.get(2).getPageLayout().startAnimation(twoPagein2);

                        // The views added at index 0 above are cleared here, and all six are
                        // re-added in a fixed order that decides which page is drawn over which.
                        // This is the order the next flip's child indexes depend on.
                        p.pageLayout.removeAllViews();
                        p.pageLayout.addView(p.pages.get(1).getPageLayout());
                        p.pageLayout.addView(p.pages.get(4).getPageLayout());
                        p.pageLayout.addView(p.pages.get(5).getPageLayout());
                        p.pageLayout.addView(p.pages.get(0).getPageLayout());
                        p.pageLayout.addView(p.pages.get(3).getPageLayout());
                        p.pageLayout.addView(p.pages.get(2).getPageLayout());
                        p.pageAdd();
                        moveFlag++;
                        p.checkQuickBookmark();
                        p.checkPagePosition();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while rebuilding the views is logged, and p.reset() is called to rebuild
            // the reader state.
            Log.e("ERR", "" + e);
            p.reset();
        }
    }


    /* -----------------------
   * Pre Page(pageCount-1)
   * ----------------------- */
    public void prePage(PdfActivity p) {
        try {
            if (notRunningAnimation) {
                // a user flip resets the auto page timer
                p.changeAutoPageSeed();

                if (p.pagemode == 1) {
                    if (p.pageCount > 1) {
                        notRunningAnimation = false;
                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);

                        // The new first page loads pageCount-1 and is inserted at childCount minus
                        // p.VIEWSTART. The last page is removed and recycled at once, unlike the
                        // deferred recycle in nextPage.
                        p.pages.add(0, new ImagePage(p.Liner));

                        p.runPage(p.pageCount - 1, p.pages.get(0));
                        p.pageLayout.addView(p.Liner, p.pageLayout.getChildCount() - p.VIEWSTART);
                        p.pages.get(0).getPageLayout().startAnimation(pagein);
                        p.pageLayout.removeView(p.pages.get(p.pages.size() - 1).getPageLayout());
                        p.pages.get(p.pages.size() - 1).recycleBitmap();
                        p.pages.remove(p.pages.size() - 1);
                        p.pageIms();
                        moveFlag++;
                        p.checkQuickBookmark();
                        p.checkPagePosition();
                    }
                } else if (p.pagemode == 2) {/*
                 *when double view is selected
                 */
                    if (p.pageCount > 1) {
                        notRunningAnimation = false;

                        // Trace with pages A..F: removing indexes 5 and 4 leaves A..D, and
                        // inserting pages pageCount-3 then pageCount-4 at the front gives
                        // Y,X,A,B,C,D. The list stays six long.
                        p.pageLayout.removeView(p.pages.get(5).getPageLayout());
                        p.pages.get(5).recycleBitmap();
                        p.pages.remove(5);
                        p.pages.get(4).recycleBitmap();
                        p.pageLayout.removeView(p.pages.get(4).getPageLayout());
                        p.pages.remove(4);
                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);
                        p.pageLayout.addView(p.Liner, 0);
                        p.pages.add(0, new ImagePage(p.Liner));
                        p.runPage(p.pageCount - 3, p.pages.get(0));

                        p.Liner = (LinearLayout) p.getLayoutInflater().inflate(R.layout.page_view, null);
                        p.imageView = (ImageView) p.Liner.findViewById(R.id.image);
                        p.pageLayout.addView(p.Liner, 0);
                        p.pages.add(0, new ImagePage(p.Liner));
                        p.runPage(p.pageCount - 4, p.pages.get(0));

                        // After the two front inserts, pages[4] and pages[3] are the former
                        // indexes 2 and 1 (C and B). They play the backward pair, with twoPageout2
                        // waiting one duration for twoPageout1.
                        p.pages.get(4).getPageLayout().startAnimation(twoPageout1);
                        p.pages.get(3).getPageLayout().startAnimation(twoPageout2);
                        // The same 1,4,5,0,3,2 child order as in nextPage is written here, so both
                        // directions leave the layout in the order the next flip expects.
                        p.pageLayout.removeAllViews();
                        p.pageLayout.addView(p.pages.get(1).getPageLayout());
                        p.pageLayout.addView(p.pages.get(4).getPageLayout());
                        p.pageLayout.addView(p.pages.get(5).getPageLayout());
                        p.pageLayout.addView(p.pages.get(0).getPageLayout());
                        p.pageLayout.addView(p.pages.get(3).getPageLayout());
                        p.pageLayout.addView(p.pages.get(2).getPageLayout());
                        p.pageIms();
                        moveFlag++;
                        p.checkQuickBookmark();
                        p.checkPagePosition();
                    }
                }
            }
        } catch (Exception e) {
            // Failures are handled as in nextPage: the exception is logged and p.reset() is
            // called.
            Log.e("ERR", "" + e);
            p.reset();
        }
    }
}
