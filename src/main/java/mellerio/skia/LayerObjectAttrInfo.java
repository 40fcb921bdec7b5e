/*
 * Parses "name,token,typeId" text into an attribute record. For example, "a,b,2" gives a type ID
 * of 2.
 */
package mellerio.skia;

    public  class  LayerObjectAttrInfo
    {
        public String        attrName = "";    //图层属性名称
        public String        attrToken = "";   //图层属性标识符
        public int            dataTypeID = 0;   //图层属性类型ID

    public static LayerObjectAttrInfo String2LayerObjectAttrInfo(String strValue)
    {   String[]    array;
        // A comma inside the name or token shifts the later fields. Fewer than three fields
        // throws.
        array = strValue.split(",");

        LayerObjectAttrInfo   layerObjectAttrInfo = new LayerObjectAttrInfo();
        layerObjectAttrInfo.attrName = array[0];
        layerObjectAttrInfo.attrToken = array[1];
        // A non-integer type ID throws NumberFormatException.
        layerObjectAttrInfo.dataTypeID = Integer.parseInt(array[2]);
        return layerObjectAttrInfo;
    }
    };
