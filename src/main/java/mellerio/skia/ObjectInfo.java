package mellerio.skia;

    // 对象数组中单个对象的对象信息
    public class    ObjectInfo
    {
        public int    mempos = -1;    // 内存区域内偏移    -1表示未赋值;
        public int    layerpos = -1;    // 图层内偏移    -1表示未赋值;
        public int    ilayerpos = -1;    // 图层内对象内偏移    -1表示未赋值;
    };
