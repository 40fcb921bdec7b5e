/*
 * Parses map description strings into MapInfo objects in two forms that share the same leading
 * field order: type, name, scale denominator, the west, east, north and south bounds, then edition
 * and update numbers. The library form adds the agency number, the three datum codes and the file
 * name. The memory form stops after the update number and leaves the rest at their defaults.
 */
package mellerio.skia;

    public  class    MapInfo
    {
        public  String  strMapType = "";   //地图类型
        public  String  strMapName = "";   //地图名称
        public  float   originalScale = 0f;    //原始比例尺分母

        public  int     leftMost = 0;    //西部边界
        public  int     rightMost = 0;    //东部边界
        public  int     upMost = 0;    //北部边界
        public  int     downMost = 0;    //南部边界

        public  int     editionNum = 0;    //版本号
        public  int     updateNum = 0;    //更新号
        public  int     agencyNum = 0;    //制图机构号
        public  int     hdat = 0;    //水平参考椭球
        public  int     vdat = 0;    //垂直基准类型
        public  int     sdat = 0;    //深度基准类型

        public  String  strMapFileName = "";    //地图文件名

    /**
     * Expects 14 comma-separated fields, with index 13 the map file name. An empty file name at
     * the end leaves only 13 parts, because split drops trailing empty strings, so reading index
     * 13 throws.
     */
    public static MapInfo String2LibMapInfo(String strValue)
    {   String[]    array;  //获取地图信息字符串
        array = strValue.split(",");


        MapInfo libMapInfo = new MapInfo();

        libMapInfo.strMapType = array[0];
        libMapInfo.strMapName = array[1];
        libMapInfo.originalScale = Float.parseFloat(array[2]);
        libMapInfo.leftMost = Integer.parseInt(array[3]);
        libMapInfo.rightMost = Integer.parseInt(array[4]);
        libMapInfo.upMost = Integer.parseInt(array[5]);
        libMapInfo.downMost = Integer.parseInt(array[6]);
        libMapInfo.editionNum = Integer.parseInt(array[7]);
        libMapInfo.updateNum = Integer.parseInt(array[8]);
        libMapInfo.agencyNum = Integer.parseInt(array[9]);
        libMapInfo.hdat = Integer.parseInt(array[10]);
        libMapInfo.vdat = Integer.parseInt(array[11]);
        libMapInfo.sdat = Integer.parseInt(array[12]);
        libMapInfo.strMapFileName = array[13];


        return libMapInfo;
    }


    /**
     * Reads only indices 0 to 8, so agency, datum codes and file name stay 0 and empty even when
     * the string carries them.
     */
    public static MapInfo String2MemMapInfo(String strValue)
    {   String[]    array;  //获取地图信息字符串
        array = strValue.split(",");


        MapInfo libMapInfo = new MapInfo();

        libMapInfo.strMapType = array[0];
        libMapInfo.strMapName = array[1];
        libMapInfo.originalScale = Float.parseFloat(array[2]);
        libMapInfo.leftMost = Integer.parseInt(array[3]);
        libMapInfo.rightMost = Integer.parseInt(array[4]);
        libMapInfo.upMost = Integer.parseInt(array[5]);
        libMapInfo.downMost = Integer.parseInt(array[6]);
        libMapInfo.editionNum = Integer.parseInt(array[7]);
        libMapInfo.updateNum = Integer.parseInt(array[8]);

        return libMapInfo;
    }
    };
