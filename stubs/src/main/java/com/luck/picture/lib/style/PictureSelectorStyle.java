/* Stand-in for PictureSelector v3 (library not served in a usable form): the picker's UI style
   (PictureSelectorStyle). This picker shows no UI of its own, so the style holds nothing. */
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
}
