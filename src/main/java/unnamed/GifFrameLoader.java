/*
 * Drives GIF playback by loading one frame at a time through a Glide request and passing finished
 * frames to the registered GifDrawable callbacks. loadNextFrame schedules the next frame at the
 * current frame's delay. onFrameReady swaps that frame in as currentFrame, invalidates each
 * drawable, counts loops, and at once asks for the following frame. Together the two methods form
 * a cycle that runs while isStarted is set. Replaced frames, and frames that arrive while isReady
 * is set, are posted to the main-thread handler as message 2.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import com.bumptech.glide.util.Util;

public final class GifFrameLoader {
	public final BitmapPool bitmapPool;
	public final Handler handler;
	/**
	 * When true, each arriving frame is posted to the handler instead of becoming currentFrame.
	 */
	public boolean isReady;
	/**
	 * Holds GifDrawable instances; onFrameReady casts each entry to that type.
	 */
	public final ArrayList callbacks;

	/**
	 * True while a frame load is in flight, so loadNextFrame never starts a second one.
	 */
	public boolean isRunning;
	public final RequestManager requestManager;

	public boolean isStarted;
	/**
	 * A frame that finished while stopped; loadNextFrame delivers it before starting any new load.
	 */
	public GifFrame pendingFrame;
	/**
	 * Initial bitmap from setFrame; it goes back to the pool and is cleared when the first loaded
	 * frame with a bitmap arrives.
	 */
	public Bitmap firstFrame;
	public RequestBuilder requestBuilder;
	public final FrameSequence frameSequence;
	public GifFrame loadingFrame;
	public GifFrame currentFrame;
	public int byteSize;
	public int width;
	public int height;

	/**
	 * Both arguments are null-checked; the priority is folded into the request options for later
	 * loads, and byte size and dimensions come from the bitmap.
	 */
	public final void setFrame(Priority priority, Bitmap bitmap) {
		AbstractWindowTransition.checkNotNull(priority, "Argument must not be null");
		AbstractWindowTransition.checkNotNull(bitmap, "Argument must not be null");
		firstFrame = bitmap;
		requestBuilder = requestBuilder.apply(new RequestOptions().set(priority, true));
		byteSize = Util.byteSizeOf(bitmap);
		width = bitmap.getWidth();
		height = bitmap.getHeight();
	}

	public final void loadNextFrame() {
		if (isStarted && !isRunning) {
			GifFrame pending = pendingFrame;
			if (pending != null) {
				pendingFrame = null;
				onFrameReady(pending);
				return;
			}
			isRunning = true;
			FrameSequence frames = this.frameSequence;
			FrameList frameList = frames.frameList;
			int frameCount = frameList.frameCount;
			int previousFrameDuration = 0;
			// With no frames, or a negative index, the delay stays 0; an index past the end gives
			// -1.
			if (frameCount > 0) {
				int index = frames.frameIndex;
				if (index >= 0) {
					if (index >= 0 && index < frameCount) {
						previousFrameDuration = ((FrameInfo) frameList.frames.get(index)).delay;
					} else {
						previousFrameDuration = -1;
					}
				}
			}
			// Target time is now plus the delay of the frame being left; uptime 10000 with a 100
			// ms delay gives 10100.
			long startTime = SystemClock.uptimeMillis() + (long) previousFrameDuration;
			// The index wraps after the last frame; index 4 of 5 frames becomes 0.
			frames.frameIndex = (frames.frameIndex + 1) % frames.frameList.frameCount;
			this.loadingFrame = new GifFrame(this.handler, frames.frameIndex, startTime);
			RequestBuilder rb = this.requestBuilder;
			// A random signature gives each request a distinct cache key, so an earlier cached
			// frame is not reused.
			ObjectKey signatureKey = new ObjectKey(Math.random());
			RequestOptions opts = new RequestOptions()
					.signature(signatureKey);
			RequestBuilder loadWithOpts = rb.apply(opts);
			RequestBuilder next = loadWithOpts.load(frames);
			next.into(this.loadingFrame, null, next, AnimationUtils2.DEFAULT);
		}
	}

	public final void onFrameReady(GifFrame frame) {
		isRunning = false;
		boolean isReady = this.isReady;
		Handler handler = this.handler;
		// isReady wins over everything else, including the isStarted check.
		if (isReady) {
			handler.obtainMessage(2, frame).sendToTarget();
			return;
		}
		// Held while stopped; the next loadNextFrame after a start delivers it.
		if (!isStarted) {
			pendingFrame = frame;
			return;
		}
		// A frame without a bitmap is not shown, but the cycle still moves on to the next load.
		if (frame.bitmap != null) {
			Bitmap bitmap = this.firstFrame;
			if (bitmap != null) {
				this.bitmapPool.put(bitmap);
				this.firstFrame = null;
			}
			GifFrame previousFrame = currentFrame;
			this.currentFrame = frame;
			ArrayList callbacks = this.callbacks;
			// Iterated backwards, which keeps the remaining indices valid if callbacks shrinks
			// during the loop.
			for (int index = callbacks.size() - 1; index >= 0; index--) {
				GifDrawable drawable = (GifDrawable) callbacks.get(index);
				// Walk up to the outermost callback that is not itself a drawable
				Drawable.Callback callback = drawable.getCallback();
				while (callback instanceof Drawable) {
					callback = ((Drawable) callback).getCallback();
				}
				// A drawable with no attached host is stopped rather than counted.
				if (callback == null) {
					drawable.stop();
					drawable.invalidateSelf();
				} else {
					drawable.invalidateSelf();
					GifFrameLoader loader = (GifFrameLoader) drawable.state.frameLoader;
					GifFrame loaderCurrentFrame = loader.currentFrame;
					int currentFrameIndex = loaderCurrentFrame != null ? loaderCurrentFrame.index : -1;
					// A loop is counted each time the drawable's loader sits on the last frame
					// index.
					if (currentFrameIndex == loader.frameSequence.frameList.frameCount - 1) {
						drawable.loopCount++;
					}
					int maxLoopCount = drawable.maxLoopCount;
					// -1 means loop forever; otherwise playback stops once loopCount reaches
					// maxLoopCount.
					if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
						drawable.stop();
					}
				}
			}
			// The replaced frame is posted only after every drawable has been invalidated with the
			// new one.
			if (previousFrame != null) {
				handler.obtainMessage(2, previousFrame).sendToTarget();
			}
		}
		// Continues the cycle on every path that did not return early; it does nothing unless
		// started and idle.
		loadNextFrame();
	}

	public GifFrameLoader(com.bumptech.glide.a glide, FrameSequence frames, int width, int height, Bitmap bitmap) {
		BitmapPool pool = glide.c;
		ContextWrapper context = glide.h;
		RequestManager rm = com.bumptech.glide.a.d(context.getBaseContext());

		RequestBuilder bitmapBuilder = com.bumptech.glide.a.d(context.getBaseContext()).asBitmap();
		// Frames are disk-cached at DATA level, centered inside, left untransformed, and sized to
		// the GIF's width and height.
		RequestOptions opts = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
		RequestOptions opts_1 = opts.centerInside();
		RequestOptions opts_2 = opts_1.dontTransform();
		RequestOptions opts_3 = opts_2.override(width, height);
		RequestBuilder apply = bitmapBuilder.apply(opts_3);

		this.callbacks = new ArrayList();
		this.requestManager = rm;
		Looper looper = Looper.getMainLooper();
		FrameHandlerCallback cb = new FrameHandlerCallback(this, 0);
		// Bound to the main looper, so frame messages are handled on the UI thread.
		Handler h = new Handler(looper, cb);
		this.bitmapPool = pool;
		this.handler = h;

		this.requestBuilder = apply;
		this.frameSequence = frames;
		// Must come after requestBuilder is assigned, because setFrame applies options onto it.
		setFrame(PriorityDefaults.NORMAL, bitmap);
	}
}
