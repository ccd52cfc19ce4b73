/*
 * A typed image request builder. Its overrides call the ImageLoadRequest implementation and cast
 * the result back to GlideRequestBuilder, so chained calls keep this type. A few overrides route
 * differently: clone and copyOptions go through autoClone, applyOptions through apply, both load
 * methods through loadModel, and setPriority through set. lock sets the flag itself, and
 * cloneWithDefaultTransition works on a copy.
 */
package unnamed;

import android.content.Context;

import com.fenvotix.ui.user.CoverLoadListener;

public final class GlideRequestBuilder extends ImageLoadRequest {
   @Override
   public final ImageLoadRequest apply(ImageLoadOptions options) {
      return (GlideRequestBuilder)super.apply(options);
   }

   @Override
   public final ImageLoadRequest autoClone() {
      return (GlideRequestBuilder)super.autoClone();
   }

   @Override
   public final ImageLoadRequest cloneWithDefaultTransition() {
      // The copy constructor leaves this builder untouched, and PRESET_OPTIONS is applied only to
      // the new copy.
      return (GlideRequestBuilder)(new GlideRequestBuilder(this)).apply(ImageLoadRequest.PRESET_OPTIONS);
   }

   @Override
   public final ImageLoadRequest addListener(CoverLoadListener listener) {
      return (GlideRequestBuilder)super.addListener(listener);
   }

   @Override
   public final ImageLoadRequest load(LoadModel model) {
      // Both load overloads pass their model to loadModel. One takes a LoadModel and the other a
      // url string.
      return (GlideRequestBuilder)loadModel(model);
   }

   @Override
   public final ImageLoadRequest loadUrl(String url) {
      return (GlideRequestBuilder)loadModel(url);
   }

   @Override
   public final ImageLoadOptions applyOptions(ImageLoadOptions options) {
      // Does the same as apply, but the return type is ImageLoadOptions.
      return (GlideRequestBuilder)super.apply(options);
   }

   @Override
   public final Object clone() {
      // clone uses autoClone rather than Object.clone.
      return (GlideRequestBuilder)super.autoClone();
   }

   @Override
   public final ImageLoadOptions copyOptions() {
      return (GlideRequestBuilder)super.autoClone();
   }

   @Override
   public final ImageLoadOptions decode(Class resourceClass) {
      return (GlideRequestBuilder)super.decode(resourceClass);
   }

   @Override
   public final ImageLoadOptions diskCacheStrategy(CacheStrategy strategy) {
      return (GlideRequestBuilder)super.diskCacheStrategy(strategy);
   }

   @Override
   public final ImageLoadOptions setPriority(SampleStrategy strategy) {
      // Stores the strategy as the SampleStrategy.OPTION option through set.
      return (GlideRequestBuilder)this.set(SampleStrategy.OPTION, strategy);
   }

   @Override
   public final ImageLoadOptions lock() {
      // Sets locked and returns this without calling the superclass.
      this.locked = true;
      return this;
   }

   @Override
   public final ImageLoadOptions centerCrop() {
      return (GlideRequestBuilder)super.centerCrop();
   }

   @Override
   public final ImageLoadOptions fitCenter() {
      return (GlideRequestBuilder)super.fitCenter();
   }

   @Override
   public final ImageLoadOptions centerInside() {
      return (GlideRequestBuilder)super.centerInside();
   }

   @Override
   public final ImageLoadOptions override(int width, int height) {
      return (GlideRequestBuilder)super.override(width, height);
   }

   @Override
   public final ImageLoadOptions dontAnimate() {
      return (GlideRequestBuilder)super.dontAnimate();
   }

   @Override
   public final ImageLoadOptions set(OptionKey key, SampleStrategy value) {
      return (GlideRequestBuilder)super.set(key, value);
   }

   @Override
   public final ImageLoadOptions transform(ImageTransformation transformation) {
      return (GlideRequestBuilder)super.transform(transformation);
   }

   @Override
   public final ImageLoadOptions optionalCenterCrop() {
      return (GlideRequestBuilder)super.optionalCenterCrop();
   }

   @Override
   public final ImageLoadOptions optionalFitCenter() {
      return (GlideRequestBuilder)super.optionalFitCenter();
   }

   @Override
   public final ImageLoadRequest transition(TransitionSpec transition) {
      return (GlideRequestBuilder)super.transition(transition);
   }

   public GlideRequestBuilder(com.bumptech.glide.a glide, ImageRequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   /**
    * Used by cloneWithDefaultTransition to make the copy it changes.
    */
   public GlideRequestBuilder(ImageLoadRequest other) {
      super(other);
   }
}
