/*
 * Parses comma-separated text into an int point plus a float distance in nautical miles.
 */
package mellerio.skia;

    public  class   GetLinePointHistance    //两点距离
    {
        public   M_POINT    mRetFrstPoint = new M_POINT();   //第一个点的点坐标
        public   float      distByNm = 0 ;//距离海里

    /**
     * Expects "x,y,distance", for example "1000,2000,3.5" gives point (1000,2000) at 3.5 nautical
     * miles.
     */
    public static GetLinePointHistance String2GetLinePointHistance(String strValue)
    {
        String[]    arry;
        // Fewer than three fields throws ArrayIndexOutOfBoundsException. Any extra fields are
        // ignored.
        arry = strValue.split(",");

        GetLinePointHistance      getline = new GetLinePointHistance();

        String currentx = arry[0];
        String currenty = arry[1];

        // parseInt rejects a decimal coordinate such as "1000.5" with NumberFormatException.
        int cx = Integer.parseInt(currentx);    //转成int类型 currentx的值
        int cy = Integer.parseInt(currenty);    //转成int类型 currenty的值

        getline.mRetFrstPoint.x  = cx;
        getline.mRetFrstPoint.y  = cy;

        // parseFloat accepts decimals, so "3.5" is kept as 3.5.
        getline.distByNm = Float.parseFloat(arry[2]);

        return getline;
    }
    };
