/*
 * Parses text into one object that holds a flag saying whether a map is on the current screen,
 * plus that map's corner box.
 */
package mellerio.skia;

    public  class   MapIsInCurrentScrn
    {
        public boolean bInCurrentScrn = false;

      public int LeftTopPointX = 0;
      public int iLeftTopPointY = 0;
      public int iRightDownPointX = 0;
      public int iRightDownPointY = 0;

    //判断该地图是不是在当前屏幕下
    public static MapIsInCurrentScrn String2MapIsInCurrentScrn(String strValue)
    {

        String[]    array;

        // Expects "inScreen,leftTopX,leftTopY,rightDownX,rightDownY". The corners are parsed even
        // when the flag is false.
        array = strValue.split(",");

        // A new object for each call, so every field comes from this string.
        MapIsInCurrentScrn mapIsInCurrentScrn = new MapIsInCurrentScrn();

       // Boolean.parseBoolean gives true only for "true" in any letter case. "1" gives false.
       mapIsInCurrentScrn.bInCurrentScrn =  Boolean.parseBoolean(array[0]);
       // The corners are ints, so a decimal value throws NumberFormatException. Fewer than five
       // fields throws ArrayIndexOutOfBoundsException.
       mapIsInCurrentScrn.LeftTopPointX = Integer.parseInt(array[1]);
       mapIsInCurrentScrn.iLeftTopPointY = Integer.parseInt(array[2]);
       mapIsInCurrentScrn.iRightDownPointX = Integer.parseInt(array[3]);
       mapIsInCurrentScrn.iRightDownPointY = Integer.parseInt(array[4]);

        return mapIsInCurrentScrn;
    };
    };
