/*
 * Builds a history-track record from one comma-separated string of 19 fields: name, comment, total
 * distance, start and end point coordinates, then start and end times. Each field is read from a
 * fixed index, so the sender must keep exactly this order.
 */
package mellerio.skia;

    public  class   HistoryTrackInfo     //历史轨迹信息
    {
        public   M_POINT    mRetFrstPoint = new M_POINT();   //起点点坐标
        public   M_POINT    mRetLastPoint = new M_POINT();   //末点坐标
        public   String     strShipName ="";              //轨名称
        public   String     StrRetComment = ""; //轨迹注释
        public   float      fTotalDist = 0 ;//航行距离（总长)
        public   M_TIME     mRetStartTime = new M_TIME();   //轨迹开始时间；
        public   M_TIME     mRetEndTime = new M_TIME();  //轨迹结束时间；
    /**
     * Fewer than 19 fields throws ArrayIndexOutOfBoundsException, since split drops trailing empty
     * fields. A non-numeric number field throws NumberFormatException, and fields past index 18
     * are ignored.
     */
    public static  HistoryTrackInfo String2HistoryTrackInfo(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        HistoryTrackInfo  historyTrackInfo = new HistoryTrackInfo();
        historyTrackInfo.strShipName = arry[0];
        historyTrackInfo.StrRetComment = arry[1];
        historyTrackInfo.fTotalDist = Float.parseFloat(arry[2]);
        historyTrackInfo.mRetFrstPoint.x = Integer.parseInt(arry[3]);
        historyTrackInfo.mRetFrstPoint.y = Integer.parseInt(arry[4]);
        historyTrackInfo.mRetLastPoint.x = Integer.parseInt(arry[5]);
        historyTrackInfo.mRetLastPoint.y = Integer.parseInt(arry[6]);
        // Indices 7 to 12 fill Day, Hour, Minute, Month, Second, Year in that order, not in
        // calendar order, so index 10 is the month and index 12 the year; the end time repeats
        // this at 13 to 18.
        historyTrackInfo.mRetStartTime.Day = Integer.parseInt(arry[7]);
        historyTrackInfo.mRetStartTime.Hour = Integer.parseInt(arry[8]);
        historyTrackInfo.mRetStartTime.Minute = Integer.parseInt(arry[9]);
        historyTrackInfo.mRetStartTime.Month = Integer.parseInt(arry[10]);
        historyTrackInfo.mRetStartTime.Second = Integer.parseInt(arry[11]);
        historyTrackInfo.mRetStartTime.Year = Integer.parseInt(arry[12]);
        historyTrackInfo.mRetEndTime.Day = Integer.parseInt(arry[13]);
        historyTrackInfo.mRetEndTime.Hour = Integer.parseInt(arry[14]);
        historyTrackInfo.mRetEndTime.Minute = Integer.parseInt(arry[15]);
        historyTrackInfo.mRetEndTime.Month = Integer.parseInt(arry[16]);
        historyTrackInfo.mRetEndTime.Second = Integer.parseInt(arry[17]);
        historyTrackInfo.mRetEndTime.Year = Integer.parseInt(arry[18]);

        return historyTrackInfo;
    }
    };
