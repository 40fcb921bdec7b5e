package mellerio.skia;

    public  class   M_TIME
    {
        int Hour;    //小时
        int Minute;     //分
        int Second;     //秒
        int Day;    //日
        int Month;  //月
        int Year;   //年
    };
