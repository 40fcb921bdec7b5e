/*
 * Parses "depth,x,y" into a sounding point with its geographic coordinates. The coordinates must
 * be integers, so "120.5" throws NumberFormatException, while the depth may carry decimals.
 */
package mellerio.skia;

    public  class   SoundPointInfo
    {
      public float         depth = 0;      //测深点深度
     public  int         soundGeoX = 0;       //测深点所在地理的X坐标（真实坐标值）
    public  int         soundGeoY = 0;       //测深点所在地理的Y坐标（真实坐标值）


    public static  SoundPointInfo String2SoundPointInfo(String strValue)
    {
        String[]    array;
        array = strValue.split(",");

        SoundPointInfo soundPointInfo = new SoundPointInfo();
        soundPointInfo.depth = Float.parseFloat(array[0]);
        soundPointInfo.soundGeoX = Integer.parseInt(array[1]);
        soundPointInfo.soundGeoY = Integer.parseInt(array[2]);
        return soundPointInfo;
    }
    };
