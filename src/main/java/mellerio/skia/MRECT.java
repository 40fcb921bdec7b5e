/*
 * Holds two corner coordinates as ints. They are package-private, so only mellerio.skia code reads
 * them.
 */
package mellerio.skia;

   public  class    MRECT
    {
        int       leftTopPointX;  //真实点坐标
        int       leftTopPointY;  //真实点坐标
        int       rightDownPointX;    //真实点坐标
        int       rightDownPointY;    //真实点坐标
    }
