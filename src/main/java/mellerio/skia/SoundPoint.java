/*
 * Parses a sounding record "depth,memory-map offset,layer offset,object offset,position in object"
 * from one comma-separated string.
 */
package mellerio.skia;

    public class  SoundPoint
    {

        public float        depth = 0;         // 水深值
        public int   memMapPos =-1;    // 内存图偏移;   -1表示未赋值
        public int   layerPos=-1;    // 图层偏移
        public int   innerLayerObjPos=-1;    // 图层内部对象偏移
        public int   soundingInObjPos=-1;    // 当前测深在所在地理对象中的偏移
    /**
     * All five fields must be present and numeric. Every offset is overwritten or the call throws,
     * so the -1 defaults survive only on objects built directly.
     */
    public static SoundPoint String2SoundPoint(String strValue)
    {   String[]    array;
        array = strValue.split(",");

        SoundPoint   soundPoint = new SoundPoint();
        soundPoint.depth = Float.parseFloat(array[0]);
        soundPoint.memMapPos = Integer.parseInt(array[1]);
        soundPoint.layerPos = Integer.parseInt(array[2]);
        soundPoint.innerLayerObjPos = Integer.parseInt(array[3]);
        soundPoint.soundingInObjPos = Integer.parseInt(array[4]);

        return soundPoint;
    }
    }
