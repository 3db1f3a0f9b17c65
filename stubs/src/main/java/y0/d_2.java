/* Stand-in for Android-PickerView (library not served): told each time the wheels' selection
   changes (obfuscated name of OnOptionsSelectChangeListener, kept as the callers write it). */
package y0;

public interface d_2 {
    void a(int options1, int options2, int options3);
}
