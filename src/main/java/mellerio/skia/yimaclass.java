package mellerio.skia;

import java.util.ArrayList;
import java.util.List;

/**
 * Each String2 method parses one comma-separated string by fixed field position. A missing field
 * throws ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException. A
 * null argument throws NullPointerException at split, and fields past the last one read are
 * ignored. Float.parseFloat tolerates spaces around a value but Integer.parseInt does not, so "1,
 * 2" fails on an int field.
 */
public class yimaclass {


    public  static class    ShipIsInObj
    {
        public boolean bInObj = false;
        public int memPos = 0;
        public int LayerPos = 0;
        public int iLayerPos = 0;
    };
    /**
     * Expects "bInObj,memPos,LayerPos,iLayerPos", for example "true,0,3,12". Boolean.parseBoolean
     * never throws: anything other than "true" in any letter case gives false.
     */
    public static ShipIsInObj  String2ShipIsInObj(String strValue)
    {
        String[]    array;
        ShipIsInObj shipIsInObj = new ShipIsInObj();
        array = strValue.split(",");
        shipIsInObj.bInObj = Boolean.parseBoolean(array[0].toString());
        shipIsInObj.memPos = Integer.parseInt(array[1].toString());
        shipIsInObj.LayerPos = Integer.parseInt(array[2].toString());
        shipIsInObj.iLayerPos = Integer.parseInt(array[3].toString());
        return shipIsInObj;
    }


    public  static class    ShipOffRoute
    {
        public boolean bOffRoute = false;
        public float offDistByMeter = 0;

    };
    /**
     * Expects "bOffRoute,offDistByMeter", for example "true,152.5".
     */
    public static ShipOffRoute  String2ShipOffRoute(String strValue)
    {
        String[]    array;
        ShipOffRoute shipOffRoute = new ShipOffRoute();
        array = strValue.split(",");
        shipOffRoute.bOffRoute = Boolean.parseBoolean(array[0].toString());
        shipOffRoute.offDistByMeter = Float.parseFloat(array[1]);

        return shipOffRoute;
    }



    public static  class   M_POINT{
        public int    x;
        public int    y;
    }

    public static class   DepthShade
    {
        public boolean    pBTwoShadesOrFourShades = false;
        public float      pShallowDepth = 0;
        public float      pSafetyDepth = 0;
        public float      pDeepDepth = 0;
    }

    /**
     * Expects "shades,shallow,safety,deep", for example "1,2.0,10.0,30.0" gives two shades with
     * depths 2, 10 and 30.
     */
    public static DepthShade String2GetDepthShades(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        DepthShade  getDepth = new DepthShade();

        int   iShades = Integer.parseInt(arry[0].toString());   //1 表示两色, 0 表示四色
        // Any shade code other than 1 or 0 is accepted and leaves the default false.
        if(  iShades == 1){
            getDepth.pBTwoShadesOrFourShades = true;
        }
        else if( iShades == 0){
            getDepth.pBTwoShadesOrFourShades = false;
        }

        getDepth.pShallowDepth = Float.parseFloat(arry[1].toString());
        getDepth.pSafetyDepth = Float.parseFloat(arry[2].toString());
        getDepth.pDeepDepth = Float.parseFloat(arry[3].toString());

        return getDepth;
    }

    /**
     * mCoorsCount comes from the count in the string and is never updated if arrPoints is changed
     * afterwards.
     */
    public static class PointArrayInfo
    {
        public List<M_POINT>  arrPoints = new ArrayList<>();
        public int     mCoorsCount = 0;

        public PointArrayInfo(int pointCount){
            mCoorsCount = pointCount;
        }
    }

    // 对象数组中单个对象的对象信息
    public static class    ObjectInfo
    {
        public int    mempos = -1;    // 内存区域内偏移    -1表示未赋值;
        public int    layerpos = -1;    // 图层内偏移    -1表示未赋值;
        public int    ilayerpos = -1;    // 图层内对象内偏移    -1表示未赋值;
    };
    public static class ObjectArrayInfo
    {
        public List<ObjectInfo>      objects = new ArrayList<>();
        public int     objCount = 0;
        public ObjectArrayInfo(int Count){
            objCount = Count;
        }
    };
    /**
     * Expects "count;v,v,v,..." with three values per object in the order mempos, layerpos,
     * ilayerpos. For example "2;10,3,5,11,0,7" gives objects (10,3,5) and (11,0,7).
     */
    public static ObjectArrayInfo  String2ObjectArrayInfo(String strValue)       //内存里对象信息  字符串转
    {   String[]    arry1;
        // There must be text after the ';' even when count is 0. String.split drops trailing empty
        // strings, so "0;" yields one element and arry1[1] throws.
        arry1 = strValue.split(";");                   //用；符号隔开 分成两段
        int    Count = Integer.parseInt(arry1[0].toString());    //转成int类型 objCount的值
        ObjectArrayInfo objectArrayInfo = new ObjectArrayInfo(Count);
        String[]    arry2;
        arry2 = arry1[1].split(",");        //用，符号隔开，每个对象三个值


        // Reads exactly 3*Count values. Fewer throws, and extra ones are ignored.
        for(int i=0;i<Count;i++){
            ObjectInfo objectInfo = new ObjectInfo();
            objectInfo.mempos = Integer.parseInt(arry2[i*3].toString());
            objectInfo.layerpos = Integer.parseInt(arry2[i*3+1].toString());
            objectInfo.ilayerpos = Integer.parseInt(arry2[i*3+2].toString());
            objectArrayInfo.objects.add(objectInfo);
        }

        return objectArrayInfo;
    }


    /**
     * Expects "count;x,y,x,y,...", for example "2;100,200,300,400" gives points (100,200) and
     * (300,400). The same rule about text after ';' applies here.
     */
    public static PointArrayInfo String2PointArrayInfo(String strValue)       //内存里对象坐标信息  字符串转
    {   String[]    arry1;
        arry1 = strValue.split(";");                   //用；符号隔开 分成两段
        int    pointcount = Integer.parseInt(arry1[0].toString());    //转成int类型 mCoorsCount的值
        PointArrayInfo   faceInnerBndryCoors = new PointArrayInfo(pointcount);
        String[]    arry2;
        arry2 = arry1[1].split(",");        //用，符号隔开后分成n*两段(n*Count)


        // Reads exactly 2*pointcount values. A shorter list throws, and a longer one is ignored
        // past that point.
        for(int i=0;i<pointcount;i++){
            M_POINT      curPoint = new M_POINT();
            curPoint.x = Integer.parseInt(arry2[i*2].toString());
            curPoint.y = Integer.parseInt(arry2[i*2+1].toString());
            faceInnerBndryCoors.arrPoints.add(curPoint);
        }

        return faceInnerBndryCoors;
    }

    public static  class  SoundPoint
    {

        public float        depth = 0;         // 水深值
        public int   memMapPos =-1;    // 内存图偏移;   -1表示未赋值
        public int   layerPos=-1;    // 图层偏移
        public int   innerLayerObjPos=-1;    // 图层内部对象偏移
        public int   soundingInObjPos=-1;    // 当前测深在所在地理对象中的偏移
    }
    /**
     * Field order is depth, memMapPos, layerPos, innerLayerObjPos, soundingInObjPos. Only depth is
     * a float.
     */
    public static SoundPoint String2SoundPoint(String strValue)
    {   String[]    array;
        array = strValue.split(",");

        SoundPoint   soundPoint = new SoundPoint();
        soundPoint.depth = Float.parseFloat(array[0].toString());
        soundPoint.memMapPos = Integer.parseInt(array[1].toString());
        soundPoint.layerPos = Integer.parseInt(array[2].toString());
        soundPoint.innerLayerObjPos = Integer.parseInt(array[3].toString());
        soundPoint.soundingInObjPos = Integer.parseInt(array[4].toString());

        return soundPoint;
    }


    public  static class  LayerInfo
    {
        public String  layerName = "";   // 图层名称
        public String   layerNameToken = "";    // 图层名称标识符
        public int    attrCount = 0;    // 图层属性个数    0表示未赋值;
    }
    /**
     * Fields are split on commas, so a name or token that contains a comma shifts every later
     * field.
     */
    public static LayerInfo String2LayerInfo(String strValue)
    {   String[]    array;
        array = strValue.split(",");

        LayerInfo   layerInfo = new LayerInfo();
        layerInfo.layerName = array[0].toString();
        layerInfo.layerNameToken = array[1].toString();
        layerInfo.attrCount = Integer.parseInt(array[2].toString());
        return layerInfo;
    }

    public  static class  LayerObjectAttrInfo
    {
        public String        attrName = "";    //图层属性名称
        public String        attrToken = "";   //图层属性标识符
        public int            dataTypeID = 0;   //图层属性类型ID
    };

   public  static class    MRECT
    {
        int       leftTopPointX;  //真实点坐标
        int       leftTopPointY;  //真实点坐标
        int       rightDownPointX;    //真实点坐标
        int       rightDownPointY;    //真实点坐标
    }

    public static LayerObjectAttrInfo String2LayerObjectAttrInfo(String strValue)
    {   String[]    array;
        array = strValue.split(",");

        LayerObjectAttrInfo   layerObjectAttrInfo = new LayerObjectAttrInfo();
        layerObjectAttrInfo.attrName = array[0].toString();
        layerObjectAttrInfo.attrToken = array[1].toString();
        layerObjectAttrInfo.dataTypeID = Integer.parseInt(array[2].toString());
        return layerObjectAttrInfo;
    }


    public  static class    MapInfo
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
    };

    /**
     * Needs 14 fields, the last being the file name. If that name is empty, split drops it and
     * array[13] throws. A comma inside the map name shifts the later fields.
     */
    public static MapInfo String2LibMapInfo(String strValue)
    {   String[]    array;  //获取地图信息字符串
        array = strValue.split(",");


        MapInfo libMapInfo = new MapInfo();

        libMapInfo.strMapType = array[0].toString();
        libMapInfo.strMapName = array[1].toString();
        libMapInfo.originalScale = Float.parseFloat(array[2].toString());
        libMapInfo.leftMost = Integer.parseInt(array[3].toString());
        libMapInfo.rightMost = Integer.parseInt(array[4].toString());
        libMapInfo.upMost = Integer.parseInt(array[5].toString());
        libMapInfo.downMost = Integer.parseInt(array[6].toString());
        libMapInfo.editionNum = Integer.parseInt(array[7].toString());
        libMapInfo.updateNum = Integer.parseInt(array[8].toString());
        libMapInfo.agencyNum = Integer.parseInt(array[9].toString());
        libMapInfo.hdat = Integer.parseInt(array[10].toString());
        libMapInfo.vdat = Integer.parseInt(array[11].toString());
        libMapInfo.sdat = Integer.parseInt(array[12].toString());
        libMapInfo.strMapFileName = array[13].toString();


        return libMapInfo;
    }


    /**
     * Reads only the first 9 fields. hdat, vdat, sdat, agencyNum and strMapFileName keep their
     * defaults.
     */
    public static MapInfo String2MemMapInfo(String strValue)
    {   String[]    array;  //获取地图信息字符串
        array = strValue.split(",");


        MapInfo libMapInfo = new MapInfo();

        libMapInfo.strMapType = array[0].toString();
        libMapInfo.strMapName = array[1].toString();
        libMapInfo.originalScale = Float.parseFloat(array[2].toString());
        libMapInfo.leftMost = Integer.parseInt(array[3].toString());
        libMapInfo.rightMost = Integer.parseInt(array[4].toString());
        libMapInfo.upMost = Integer.parseInt(array[5].toString());
        libMapInfo.downMost = Integer.parseInt(array[6].toString());
        libMapInfo.editionNum = Integer.parseInt(array[7].toString());
        libMapInfo.updateNum = Integer.parseInt(array[8].toString());

        return libMapInfo;
    }



    public static  class   TrackPoint
    {
        public M_POINT      mRetPoint = new M_POINT();    //点坐标(经历过的点)
        public boolean      mtrf = false;   //是否返回有效值
        public int mRetPointOffsetTime= 0;    //返回点偏移时刻
        public float mRetCourseOverGround= 0;    //返回点经历对地航向
        public float mRetSpeedOverGround= 0;    //返回点经历对地航速

};
    /**
     * Field order is x, y, mtrf, offset time, course, speed. The flag sits between the coordinates
     * and the time, unlike the field order in TrackPoint.
     */
    public static TrackPoint String2TrackPoint(String strValue)
    {   String[]    arry;
        arry = strValue.split(",");

        TrackPoint      historyTrackPoint = new TrackPoint();

       String currentx = arry[0].toString();
       String currenty = arry[1].toString();

        int   imtrf = Integer.parseInt(arry[2].toString());   //转成int类型 mtrf的值
        // mtrf is sent as 1 or 0. Any other number is accepted and leaves the default false.
        if(  imtrf == 1){
            historyTrackPoint.mtrf = true;
        }
        else if( imtrf == 0){
            historyTrackPoint.mtrf = false;
        }

       int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
       int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

       historyTrackPoint.mRetPoint.x  = cx;
       historyTrackPoint.mRetPoint.y  = cy;

       historyTrackPoint.mRetPointOffsetTime = Integer.parseInt(arry[3].toString());

       historyTrackPoint.mRetCourseOverGround = Float.parseFloat(arry[4]);
       historyTrackPoint.mRetSpeedOverGround = Float.parseFloat(arry[5]);

       return historyTrackPoint;
}

    public static class   HistoryTrackPointsInfo      //历史轨迹点数组(返回值)
    {
        public  int trackPos = -1;  //轨迹点数组在轨迹中的位置

        public List<M_POINT> arrPoints = new ArrayList<>();   //点的数组
        public int  pointCount = 0; //点数
};
    /**
     * Single flat list "trackPos,count,x1,y1,x2,y2,...", with no ';' header. For example
     * "5,2,10,20,30,40" gives trackPos 5 with points (10,20) and (30,40).
     */
    public static  HistoryTrackPointsInfo String2HistoryTrackPointsInfo(String strValue)
    {
               String[]    arry;
                arry = strValue.split(",");

            HistoryTrackPointsInfo  historyTrackPointsInfo = new HistoryTrackPointsInfo();
                historyTrackPointsInfo.trackPos = Integer.parseInt(arry[0].toString());

                int count = Integer.parseInt(arry[1].toString());
                historyTrackPointsInfo.pointCount = count;

                // The first two fields are trackPos and count, so coordinates start at index 2 and
                // advance two per point.
                int iPos = 2;
                for (int i = 0; i < count; i++) {
                    M_POINT     point = new M_POINT();
                    point.x =  Integer.parseInt(arry[iPos].toString());
                    iPos++;
                    point.y =  Integer.parseInt(arry[iPos].toString());
                    iPos++;
                    historyTrackPointsInfo.arrPoints.add(point);
                }

            return historyTrackPointsInfo;
     };

    public  static class   HistoryTrackInfo     //历史轨迹信息
    {
        public   M_POINT    mRetFrstPoint = new M_POINT();   //起点点坐标
        public   M_POINT    mRetLastPoint = new M_POINT();   //末点坐标
        public   String     strShipName ="";              //轨名称
        public   String     StrRetComment = ""; //轨迹注释
        public   float      fTotalDist = 0 ;//航行距离（总长)
        public   M_TIME     mRetStartTime = new M_TIME();   //轨迹开始时间；
        public   M_TIME     mRetEndTime = new M_TIME();  //轨迹结束时间；
    };
    /**
     * Needs 19 fields: name, comment, distance, first x/y, last x/y, then six start-time and six
     * end-time values. A comma in the name or comment shifts all of them.
     */
    public static  HistoryTrackInfo String2HistoryTrackInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        HistoryTrackInfo  historyTrackInfo = new HistoryTrackInfo();
        historyTrackInfo.strShipName = arry[0].toString();
        historyTrackInfo.StrRetComment = arry[1].toString();
        historyTrackInfo.fTotalDist = Float.parseFloat(arry[2]);
        historyTrackInfo.mRetFrstPoint.x = Integer.parseInt(arry[3].toString());
        historyTrackInfo.mRetFrstPoint.y = Integer.parseInt(arry[4].toString());
        historyTrackInfo.mRetLastPoint.x = Integer.parseInt(arry[5].toString());
        historyTrackInfo.mRetLastPoint.y = Integer.parseInt(arry[6].toString());
        // Time fields arrive as day, hour, minute, month, second, year, not in calendar order.
        // Keep this order when changing either side.
        historyTrackInfo.mRetStartTime.Day = Integer.parseInt(arry[7].toString());
        historyTrackInfo.mRetStartTime.Hour = Integer.parseInt(arry[8].toString());
        historyTrackInfo.mRetStartTime.Minute = Integer.parseInt(arry[9].toString());
        historyTrackInfo.mRetStartTime.Month = Integer.parseInt(arry[10].toString());
        historyTrackInfo.mRetStartTime.Second = Integer.parseInt(arry[11].toString());
        historyTrackInfo.mRetStartTime.Year = Integer.parseInt(arry[12].toString());
        historyTrackInfo.mRetEndTime.Day = Integer.parseInt(arry[13].toString());
        historyTrackInfo.mRetEndTime.Hour = Integer.parseInt(arry[14].toString());
        historyTrackInfo.mRetEndTime.Minute = Integer.parseInt(arry[15].toString());
        historyTrackInfo.mRetEndTime.Month = Integer.parseInt(arry[16].toString());
        historyTrackInfo.mRetEndTime.Second = Integer.parseInt(arry[17].toString());
        historyTrackInfo.mRetEndTime.Year = Integer.parseInt(arry[18].toString());

        return historyTrackInfo;
    }

    public  static  class   M_TIME
    {
        int Hour;    //小时
        int Minute;     //分
        int Second;     //秒
        int Day;    //日
        int Month;  //月
        int Year;   //年
    };

    public static class   OwnShipCurrentInfo    //本船当前状态
{
        public   M_POINT    currentPoint = new M_POINT();   //点坐标
        public float    fHeading = 0;      //航向
        public float    fCourseOverGround = 0;     //航迹向
        public float    fCourseThrghWater = 0;     //水航向
        public float    fSpeedOverGround = 0;      //对地航速
        public float    fSpeedThrghWater = 0;   //水中航速
};

    public static  OwnShipCurrentInfo String2OwnShipCurrentInfo(String strValue)       //本船当前状态
    {
        String[]    arry;
        arry = strValue.split(",");

        OwnShipCurrentInfo     ownShipCurrentInfo = new OwnShipCurrentInfo();

        String currentx = arry[0].toString();
        String currenty = arry[1].toString();

        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        ownShipCurrentInfo.currentPoint.x  = cx;
        ownShipCurrentInfo.currentPoint.y  = cy;

        String Heading = arry[2].toString();
        String CourseOverGround = arry[3].toString();
        String CourseThrghWater = arry[4].toString();
        String SpeedOverGround = arry[5].toString();
        String SpeedThrghWater = arry[6].toString();

        ownShipCurrentInfo.fHeading = Float.parseFloat(Heading);
        ownShipCurrentInfo.fCourseOverGround = Float.parseFloat(CourseOverGround);
        ownShipCurrentInfo.fCourseThrghWater = Float.parseFloat(CourseThrghWater);
        ownShipCurrentInfo.fSpeedOverGround = Float.parseFloat(SpeedOverGround);
        ownShipCurrentInfo.fSpeedThrghWater = Float.parseFloat(SpeedThrghWater);

        return ownShipCurrentInfo;
    }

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

    public  static OtherVesselCurrentInfo String2OtherVesselCurrentInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        OtherVesselCurrentInfo  otherVesselCurrentInfo = new OtherVesselCurrentInfo();

        // This match is case-sensitive, unlike Boolean.parseBoolean used elsewhere, so "TRUE"
        // gives false here.
        if("true".equals(arry[0].toString())){
            otherVesselCurrentInfo.bArpaOrAisTarget = true;
        }
        else{
            otherVesselCurrentInfo.bArpaOrAisTarget = false;
        }

        String currentx = arry[1].toString();
        String currenty = arry[2].toString();

        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        otherVesselCurrentInfo.currentPoint.x  = cx;
        otherVesselCurrentInfo.currentPoint.y  = cy;

        String Heading = arry[3].toString();
        String CourseOverGround = arry[4].toString();
        String CourseThrghWater = arry[5].toString();
        String SpeedOverGround = arry[6].toString();
        String SpeedThrghWater = arry[7].toString();

        otherVesselCurrentInfo.fHeading = Float.parseFloat(Heading);
        otherVesselCurrentInfo.fCourseOverGround = Float.parseFloat(CourseOverGround);
        otherVesselCurrentInfo.fCourseThrghWater = Float.parseFloat(CourseThrghWater);
        otherVesselCurrentInfo.fSpeedOverGround = Float.parseFloat(SpeedOverGround);
        otherVesselCurrentInfo.fSpeedThrghWater = Float.parseFloat(SpeedThrghWater);

        return otherVesselCurrentInfo;
    }


    public static class ShipBaicInfo    //本船基本信息
    {
        public  String  strShipName = "";   //船舶名称 ；
        public  String   strMmsi = "0";   //Mmsi号
        public  float    fShipLength = 0;   //船长；
        public  float   fShipBreath = 0;  //船宽；
};


    /**
     * The MMSI is kept as text and not parsed, so a non-numeric value passes through here.
     */
    public static ShipBaicInfo String2ShipBaicInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        ShipBaicInfo      shipBaicInfo = new ShipBaicInfo();

        shipBaicInfo.strShipName = arry[0].toString();
        shipBaicInfo.strMmsi = arry[1].toString();

        String leng = arry[2].toString();
        String breath = arry[3].toString();

        shipBaicInfo.fShipLength = Float.parseFloat(leng);
        shipBaicInfo.fShipBreath = Float.parseFloat(breath);

        return shipBaicInfo;
    }


    public static  class    OtherShipBaicInfo    //他船基本信息
{
    public  String  strShipName = "";  //船舶名称 ；
    public  int     itrMmsi = 0;   //他船Mmsi号
    public  float    fShipLength = 0;   //船长；
    public  float   fShipBreath = 0;   //船宽；



    };

    /**
     * Here the MMSI is parsed to int, so a non-numeric value throws. A nine-digit MMSI fits within
     * int range.
     */
    public static OtherShipBaicInfo  String2OtherShipBaicInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        OtherShipBaicInfo    othershipBaicInfo = new OtherShipBaicInfo();

        othershipBaicInfo.strShipName = arry[0].toString();

        String strm = arry[1].toString();

        othershipBaicInfo.itrMmsi = Integer.parseInt(strm);
        String leng = arry[2].toString();
        String breath = arry[3].toString();

        othershipBaicInfo.fShipLength = Float.parseFloat(leng);
        othershipBaicInfo.fShipBreath = Float.parseFloat(breath);

        return othershipBaicInfo;
    }

    public  static  class   GetLinePointHistance    //两点距离
    {
        public   M_POINT    mRetFrstPoint = new M_POINT();   //第一个点的点坐标
        public   float      distByNm = 0 ;//距离海里
    };

    /**
     * Expects "x,y,distance", for example "1000,2000,3.5" gives point (1000,2000) at 3.5 nautical
     * miles.
     */
    public static GetLinePointHistance String2GetLinePointHistance(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        GetLinePointHistance      getline = new GetLinePointHistance();

        String currentx = arry[0].toString();
        String currenty = arry[1].toString();

        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        getline.mRetFrstPoint.x  = cx;
        getline.mRetFrstPoint.y  = cy;

        getline.distByNm = Float.parseFloat(arry[2]);

        return getline;
    }

    public  static class   SoundPointInfo
    {
      public float         depth = 0;      //测深点深度
     public  int         soundGeoX = 0;       //测深点所在地理的X坐标（真实坐标值）
    public  int         soundGeoY = 0;       //测深点所在地理的Y坐标（真实坐标值）


    };
    /**
     * Field order is depth, x, y. Only depth is a float.
     */
    public static  SoundPointInfo String2SoundPointInfo(String strValue)
    {
        String[]    array;
        array = strValue.split(",");

        SoundPointInfo soundPointInfo = new SoundPointInfo();
        soundPointInfo.depth = Float.parseFloat(array[0].toString());
        soundPointInfo.soundGeoX = Integer.parseInt(array[1].toString());
        soundPointInfo.soundGeoY = Integer.parseInt(array[2].toString());
        return soundPointInfo;
    }


    public  static class   MapIsInCurrentScrn
    {
        public boolean bInCurrentScrn = false;

      public int LeftTopPointX = 0;
      public int iLeftTopPointY = 0;
      public int iRightDownPointX = 0;
      public int iRightDownPointY = 0;

    };
    //判断该地图是不是在当前屏幕下
    public static MapIsInCurrentScrn String2MapIsInCurrentScrn(String strValue)
    {

        String[]    array;

        // Expects "inScreen,leftTopX,leftTopY,rightDownX,rightDownY". The corners are parsed even
        // when the flag is false.
        array = strValue.split(",");

        MapIsInCurrentScrn mapIsInCurrentScrn = new MapIsInCurrentScrn();

       mapIsInCurrentScrn.bInCurrentScrn =  Boolean.parseBoolean(array[0].toString());
       mapIsInCurrentScrn.LeftTopPointX = Integer.parseInt(array[1].toString());
       mapIsInCurrentScrn.iLeftTopPointY = Integer.parseInt(array[2].toString());
       mapIsInCurrentScrn.iRightDownPointX = Integer.parseInt(array[3].toString());
       mapIsInCurrentScrn.iRightDownPointY = Integer.parseInt(array[4].toString());

        return mapIsInCurrentScrn;
    };
}
