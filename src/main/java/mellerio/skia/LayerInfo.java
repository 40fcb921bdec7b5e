/*
 * Parses a layer record "name,token,attribute count" from one comma-separated string. A missing
 * third field or a non-integer count throws rather than leaving the defaults.
 */
package mellerio.skia;

    public  class  LayerInfo
    {
        public String  layerName = "";   // 图层名称
        public String   layerNameToken = "";    // 图层名称标识符
        public int    attrCount = 0;    // 图层属性个数    0表示未赋值;
    public static LayerInfo String2LayerInfo(String strValue)
    {   String[]    array;
        array = strValue.split(",");

        LayerInfo   layerInfo = new LayerInfo();
        layerInfo.layerName = array[0];
        layerInfo.layerNameToken = array[1];
        layerInfo.attrCount = Integer.parseInt(array[2]);
        return layerInfo;
    }
    }
