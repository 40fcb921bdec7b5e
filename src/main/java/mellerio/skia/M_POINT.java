/*
 * Mutable int x/y pair, both starting at 0.
 */
package mellerio.skia;

    public class   M_POINT{
        public int    x;
        public int    y;
    }
