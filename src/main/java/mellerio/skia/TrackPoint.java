/*
 * Parses one track point from six comma-separated fields, "x,y,valid flag,offset
 * time,course,speed", into a new object.
 */
package mellerio.skia;

    public class   TrackPoint
    {
        public M_POINT      mRetPoint = new M_POINT();    //点坐标(经历过的点)
        public boolean      mtrf = false;   //是否返回有效值
        public int mRetPointOffsetTime= 0;    //返回点偏移时刻
        public float mRetCourseOverGround= 0;    //返回点经历对地航向
        public float mRetSpeedOverGround= 0;    //返回点经历对地航速

    /**
     * For example, "100,200,1,30,45.5,3.2" gives point (100,200), valid, offset time 30, course
     * 45.5 and speed 3.2.
     */
    public static TrackPoint String2TrackPoint(String strValue)
    {   String[]    arry;
        arry = strValue.split(",");

        TrackPoint      historyTrackPoint = new TrackPoint();

       String currentx = arry[0];
       String currenty = arry[1];

        // Only 1 sets the valid flag; 0 and any other integer leave it false.
        int   imtrf = Integer.parseInt(arry[2]);   //转成int类型 mtrf的值
        if(  imtrf == 1){
            historyTrackPoint.mtrf = true;
        }
        else if( imtrf == 0){
            historyTrackPoint.mtrf = false;
        }

       // The coordinates are parsed only after the flag, so a bad value in either place ends the
       // call with NumberFormatException and no object is returned.
       int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
       int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

       historyTrackPoint.mRetPoint.x  = cx;
       historyTrackPoint.mRetPoint.y  = cy;

       historyTrackPoint.mRetPointOffsetTime = Integer.parseInt(arry[3]);

       historyTrackPoint.mRetCourseOverGround = Float.parseFloat(arry[4]);
       historyTrackPoint.mRetSpeedOverGround = Float.parseFloat(arry[5]);

       return historyTrackPoint;
}
};
