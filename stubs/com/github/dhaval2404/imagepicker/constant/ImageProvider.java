// Stand-in for dhaval2404 imagepicker's ImageProvider (not served by any registry): where the
// picked image may come from.
package com.github.dhaval2404.imagepicker.constant;

/** The sources of an image. */
public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
