/*
 * Parses a seven-field comma-separated status line into an own-ship record. It holds an int
 * position, then heading, course over ground, course through water, speed over ground and speed
 * through water as floats.
 */
package mellerio.skia;

    public class   OwnShipCurrentInfo    //本船当前状态
{
        public   M_POINT    currentPoint = new M_POINT();   //点坐标
        public float    fHeading = 0;      //航向
        public float    fCourseOverGround = 0;     //航迹向
        public float    fCourseThrghWater = 0;     //水航向
        public float    fSpeedOverGround = 0;      //对地航速
        public float    fSpeedThrghWater = 0;   //水中航速

    public static  OwnShipCurrentInfo String2OwnShipCurrentInfo(String strValue)       //本船当前状态
    {
        String[]    arry;
        // Expects "x,y,heading,cog,ctw,sog,stw", for example "1000,2000,90.0,92.5,91.0,8.2,7.9".
        // Fewer than seven fields throws, and extra ones are ignored.
        arry = strValue.split(",");

        OwnShipCurrentInfo     ownShipCurrentInfo = new OwnShipCurrentInfo();

        String currentx = arry[0];
        String currenty = arry[1];

        // The position must be whole numbers, so parseInt rejects "1000.0".
        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        ownShipCurrentInfo.currentPoint.x  = cx;
        ownShipCurrentInfo.currentPoint.y  = cy;

        String Heading = arry[2];
        String CourseOverGround = arry[3];
        String CourseThrghWater = arry[4];
        String SpeedOverGround = arry[5];
        String SpeedThrghWater = arry[6];

        // Float.parseFloat accepts decimals, surrounding whitespace and words such as "NaN", so
        // these values are not range-checked.
        ownShipCurrentInfo.fHeading = Float.parseFloat(Heading);
        ownShipCurrentInfo.fCourseOverGround = Float.parseFloat(CourseOverGround);
        ownShipCurrentInfo.fCourseThrghWater = Float.parseFloat(CourseThrghWater);
        ownShipCurrentInfo.fSpeedOverGround = Float.parseFloat(SpeedOverGround);
        ownShipCurrentInfo.fSpeedThrghWater = Float.parseFloat(SpeedThrghWater);

        return ownShipCurrentInfo;
    }
};
