/*
 * Configures an Android ImageDecoder once the image header is known. Load options are read once in
 * the constructor. onHeaderDecoded then picks the allocator and memory policy, scales the source
 * size to the requested bounds through the resize strategy, and optionally sets a target colour
 * space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import com.bumptech.glide.load.Options;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final AllocatorPolicy allocator = AllocatorPolicy.create();
    public final boolean allowHardware;
    public final int requestedHeight;
    public final int requestedWidth;
    public final ResizeStrategy resizeStrategy;
    public final ColorSpaceName targetColorSpace;
    public final PreferredConfig preferredConfig;

    public ImageDecoderHeaderListener(final int requestedWidth, final int requestedHeight, final Options loadOptions) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredConfig = (PreferredConfig) loadOptions.get(DecoderOptions.PREFERRED_CONFIG);
        this.resizeStrategy = (ResizeStrategy) loadOptions.get(ResizeStrategy.OPTION);
        boolean hardware = false;
        // A missing ALLOW_HARDWARE option counts as false, so the unboxing cast never sees null.
        if (loadOptions.get(DecoderOptions.ALLOW_HARDWARE) != null && (boolean) loadOptions.get(DecoderOptions.ALLOW_HARDWARE)) {
            hardware = true;
        }
        this.allowHardware = hardware;
        this.targetColorSpace = (ColorSpaceName) loadOptions.get(DecoderOptions.COLOR_SPACE);
    }

    public final void onHeaderDecoded(final ImageDecoder imageDecoder, final ImageDecoder.ImageInfo imageInfo, final ImageDecoder.Source source) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE; the
        // allocator policy decides from the requested size and the hardware option.
        if (this.allocator.canUseHardware(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            imageDecoder.setAllocator(3);
        }
        else {
            imageDecoder.setAllocator(1);
        }
        if (this.preferredConfig == PreferredConfig.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder use a smaller pixel
            // format.
            imageDecoder.setMemorySizePolicy(0);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        final Size size = imageInfo.getSize();
        final int requestedWidth = this.requestedWidth;
        int width = requestedWidth;
        // Integer.MIN_VALUE means no requested dimension, so the source's own width or height is
        // used instead.
        if (requestedWidth == Integer.MIN_VALUE) {
            width = size.getWidth();
        }
        final int requestedHeight = this.requestedHeight;
        int height = requestedHeight;
        if (requestedHeight == Integer.MIN_VALUE) {
            height = size.getHeight();
        }
        // One factor scales both axes; for a 4000x3000 source and a factor of 0.25 the target is
        // 1000x750, each side rounded to the nearest pixel.
        final float computeScale = this.resizeStrategy.computeScale(size.getWidth(), size.getHeight(), width, height);
        final int targetWidth = Math.round(size.getWidth() * computeScale);
        final int targetHeight = Math.round(computeScale * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(targetWidth, targetHeight);
        final ColorSpaceName targetColorSpace = this.targetColorSpace;
        // Without a requested colour space the decoder's default is kept.
        if (targetColorSpace == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            ColorSpace.Named named;
            // Display P3 is used only when it is requested and the source's colour space is wide
            // gamut; every other case on API 28+, and all API 26–27 devices, get sRGB, while older
            // ones are left alone.
            if (targetColorSpace == ColorSpaceName.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                named = ColorSpaceFactory.displayP3();
            }
            else {
                named = ColorSpaceFactory.srgb();
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(named));
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpaceFactory.srgb()));
        }
    }
}
