/*
 * Parses another ship's record "name,MMSI,length,breadth" from one comma-separated string into a
 * new object.
 */
package mellerio.skia;

    public class    OtherShipBaicInfo    //他船基本信息
{
    public  String  strShipName = "";  //船舶名称 ；
    public  int     itrMmsi = 0;   //他船Mmsi号
    public  float    fShipLength = 0;   //船长；
    public  float   fShipBreath = 0;   //船宽；




    public static OtherShipBaicInfo  String2OtherShipBaicInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        OtherShipBaicInfo    othershipBaicInfo = new OtherShipBaicInfo();

        othershipBaicInfo.strShipName = arry[0];

        String strm = arry[1];

        // The MMSI is parsed as an int, so non-digits or a value beyond the int range throw
        // NumberFormatException; a nine-digit number fits.
        othershipBaicInfo.itrMmsi = Integer.parseInt(strm);
        String leng = arry[2];
        String breath = arry[3];

        othershipBaicInfo.fShipLength = Float.parseFloat(leng);
        othershipBaicInfo.fShipBreath = Float.parseFloat(breath);

        return othershipBaicInfo;
    }
    };
