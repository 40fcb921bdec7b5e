/*
 * Parses the own ship's record "name,MMSI,length,breadth" from one comma-separated string. A name
 * holding a comma would shift every later field.
 */
package mellerio.skia;

    public class ShipBaicInfo    //本船基本信息
    {
        public  String  strShipName = "";   //船舶名称 ；
        public  String   strMmsi = "0";   //Mmsi号
        public  float    fShipLength = 0;   //船长；
        public  float   fShipBreath = 0;  //船宽；


    public static ShipBaicInfo String2ShipBaicInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        ShipBaicInfo      shipBaicInfo = new ShipBaicInfo();

        shipBaicInfo.strShipName = arry[0];
        // Unlike the other-ship record, the MMSI is kept as text here, so it is neither parsed nor
        // range-checked.
        shipBaicInfo.strMmsi = arry[1];

        String leng = arry[2];
        String breath = arry[3];

        shipBaicInfo.fShipLength = Float.parseFloat(leng);
        shipBaicInfo.fShipBreath = Float.parseFloat(breath);

        return shipBaicInfo;
    }
};
