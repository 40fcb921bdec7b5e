/*
 * Parses "flag,memory offset,layer offset,in-layer offset" into a new object. The flag is true
 * only for the text "true" in any letter case, so "1" reads as false.
 */
package mellerio.skia;

    public  class    ShipIsInObj
    {
        public boolean bInObj = false;
        public int memPos = 0;
        public int LayerPos = 0;
        public int iLayerPos = 0;
    public static ShipIsInObj  String2ShipIsInObj(String strValue)
    {
        String[]    array;
        ShipIsInObj shipIsInObj = new ShipIsInObj();
        array = strValue.split(",");
        shipIsInObj.bInObj = Boolean.parseBoolean(array[0]);
        shipIsInObj.memPos = Integer.parseInt(array[1]);
        shipIsInObj.LayerPos = Integer.parseInt(array[2]);
        shipIsInObj.iLayerPos = Integer.parseInt(array[3]);
        return shipIsInObj;
    }
    };
