package attrs;

import uz.ssd.egaz.R;

/**
 * ScannerOverlay's styled attributes, in the order it reads them (index 0 to 4). The given
 * app.util2.CollectionArrays holds the same array, but that file stays out of the build.
 */
public final class OverlayStyleable {
    public static final int[] SQUARE_VIEW_ATTRS = {R.attr.line_color, R.attr.line_speed, R.attr.line_width, R.attr.square_height, R.attr.square_width};
}
