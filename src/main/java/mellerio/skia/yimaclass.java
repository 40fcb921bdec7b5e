/*
 * Parses delimited text strings into small holder objects: object position triples, point lists, a
 * track segment, and another vessel's current state. Each static parser splits the string on
 * commas, and on a semicolon where the format carries a count prefix. It reads the leading count,
 * then walks the values in fixed strides (two ints per point, three per object) to fill a freshly
 * built holder. The holders are plain public-field classes with no shared state, so the parsers
 * can be called in any order. Malformed input surfaces as the index or number-format exceptions
 * thrown by the array access and parse calls.
 */
package mellerio.skia;

import java.util.ArrayList;
import java.util.List;

public class yimaclass {


    public static class PointArrayInfo
    {
        /**
         * Starts empty; String2PointArrayInfo fills it while mCoorsCount keeps the count declared
         * in the string.
         */
        public List<M_POINT>  arrPoints = new ArrayList<>();
        public int     mCoorsCount = 0;

        public PointArrayInfo(int pointCount){
            mCoorsCount = pointCount;
        }
    }

    public static class ObjectArrayInfo
    {
        public List<ObjectInfo>      objects = new ArrayList<>();
        public int     objCount = 0;
        public ObjectArrayInfo(int Count){
            objCount = Count;
        }
    };
    /**
     * Expects "count;v0,v1,v2,..." with three ints per object; e.g. "2;5,1,0,9,1,3" yields objects
     * (5,1,0) and (9,1,3). A count larger than the supplied triples throws
     * ArrayIndexOutOfBoundsException, and values past count*3 are ignored.
     */
    public static ObjectArrayInfo  String2ObjectArrayInfo(String strValue)       //内存里对象信息  字符串转
    {   String[]    arry1;
        arry1 = strValue.split(";");                   //用；符号隔开 分成两段
        int    Count = Integer.parseInt(arry1[0]);    //转成int类型 objCount的值
        ObjectArrayInfo objectArrayInfo = new ObjectArrayInfo(Count);
        String[]    arry2;
        arry2 = arry1[1].split(",");        //用，符号隔开，每个对象三个值


        // Object i reads mempos, layerpos and ilayerpos from indices i*3, i*3+1 and i*3+2.
        for(int i=0;i<Count;i++){
            ObjectInfo objectInfo = new ObjectInfo();
            objectInfo.mempos = Integer.parseInt(arry2[i*3]);
            objectInfo.layerpos = Integer.parseInt(arry2[i*3+1]);
            objectInfo.ilayerpos = Integer.parseInt(arry2[i*3+2]);
            objectArrayInfo.objects.add(objectInfo);
        }

        return objectArrayInfo;
    }


    /**
     * Same "count;values" layout but with two ints per point, e.g. "2;10,20,30,40" gives (10,20)
     * and (30,40).
     */
    public static PointArrayInfo String2PointArrayInfo(String strValue)       //内存里对象坐标信息  字符串转
    {   String[]    arry1;
        arry1 = strValue.split(";");                   //用；符号隔开 分成两段
        int    pointcount = Integer.parseInt(arry1[0]);    //转成int类型 mCoorsCount的值
        PointArrayInfo   faceInnerBndryCoors = new PointArrayInfo(pointcount);
        String[]    arry2;
        arry2 = arry1[1].split(",");        //用，符号隔开后分成n*两段(n*Count)


        for(int i=0;i<pointcount;i++){
            M_POINT      curPoint = new M_POINT();
            curPoint.x = Integer.parseInt(arry2[i*2]);
            curPoint.y = Integer.parseInt(arry2[i*2+1]);
            faceInnerBndryCoors.arrPoints.add(curPoint);
        }

        return faceInnerBndryCoors;
    }

    public static class   HistoryTrackPointsInfo      //历史轨迹点数组(返回值)
    {
        /**
         * Stays -1 until a string is parsed into this holder.
         */
        public  int trackPos = -1;  //轨迹点数组在轨迹中的位置

        public List<M_POINT> arrPoints = new ArrayList<>();   //点的数组
        public int  pointCount = 0; //点数
};
    /**
     * Purely comma-separated with no semicolon: trackPos, point count, then x,y pairs.
     * "4,2,1,2,3,4" gives trackPos 4 and points (1,2),(3,4). iPos starts at 2 to skip the two
     * header fields and advances once per coordinate.
     */
    public static  HistoryTrackPointsInfo String2HistoryTrackPointsInfo(String strValue)
    {
               String[]    arry;
                arry = strValue.split(",");

            HistoryTrackPointsInfo  historyTrackPointsInfo = new HistoryTrackPointsInfo();
                historyTrackPointsInfo.trackPos = Integer.parseInt(arry[0]);

                int count = Integer.parseInt(arry[1]);
                historyTrackPointsInfo.pointCount = count;

                int iPos = 2;
                for (int i = 0; i < count; i++) {
                    M_POINT     point = new M_POINT();
                    point.x =  Integer.parseInt(arry[iPos]);
                    iPos++;
                    point.y =  Integer.parseInt(arry[iPos]);
                    iPos++;
                    historyTrackPointsInfo.arrPoints.add(point);
                }

            return historyTrackPointsInfo;
     };

    public static class   OtherVesselCurrentInfo    //他船当前状态
    {
        public   boolean  bArpaOrAisTarget;
        public   M_POINT    currentPoint = new M_POINT();   //点坐标
    public float    fHeading = 0;      //航向
    public float    fCourseOverGround = 0;     //航迹向
    public float    fCourseThrghWater = 0;     //水航向
    public float    fSpeedOverGround = 0;      //对地航速
    public float    fSpeedThrghWater = 0;   //水中航速
};

    /**
     * Expects at least eight comma fields: the target flag, integer x and y, then heading, course
     * over ground, course through water, speed over ground and speed through water as floats.
     */
    public  static OtherVesselCurrentInfo String2OtherVesselCurrentInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        OtherVesselCurrentInfo  otherVesselCurrentInfo = new OtherVesselCurrentInfo();

        // Only the exact lowercase text "true" sets the flag; any other text, including "TRUE",
        // gives false.
        if("true".equals(arry[0])){
            otherVesselCurrentInfo.bArpaOrAisTarget = true;
        }
        else{
            otherVesselCurrentInfo.bArpaOrAisTarget = false;
        }

        String currentx = arry[1];
        String currenty = arry[2];

        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        otherVesselCurrentInfo.currentPoint.x  = cx;
        otherVesselCurrentInfo.currentPoint.y  = cy;

        String Heading = arry[3];
        String CourseOverGround = arry[4];
        String CourseThrghWater = arry[5];
        String SpeedOverGround = arry[6];
        String SpeedThrghWater = arry[7];

        otherVesselCurrentInfo.fHeading = Float.parseFloat(Heading);
        otherVesselCurrentInfo.fCourseOverGround = Float.parseFloat(CourseOverGround);
        otherVesselCurrentInfo.fCourseThrghWater = Float.parseFloat(CourseThrghWater);
        otherVesselCurrentInfo.fSpeedOverGround = Float.parseFloat(SpeedOverGround);
        otherVesselCurrentInfo.fSpeedThrghWater = Float.parseFloat(SpeedThrghWater);

        return otherVesselCurrentInfo;
    }
}
