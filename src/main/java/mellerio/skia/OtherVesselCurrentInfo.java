/*
 * Holds one other vessel's state: a target flag, a position point, a heading, two courses and two
 * speeds. A static parser reads them from a comma-separated string of eight fields in that fixed
 * order.
 */
package mellerio.skia;

public class OtherVesselCurrentInfo
{
	/**
	 * Creates the position point up front so the parser can assign x and y directly. All float
	 * fields start at 0.
	 */
	public OtherVesselCurrentInfo(){
		currentPoint = new M_POINT();
		fHeading = 0.0f; 
		fCourseOverGround = 0.0f; 
        fCourseThrghWater = 0.0f;  
        fSpeedOverGround = 0.0f; 
        fSpeedThrghWater = 0.0f;
	}
	
	public boolean bArpaOrAisTarget;          //是否目标是ARPA或AIS目标
	public M_POINT currentPoint; 			   //当前的位置
	public float fHeading;                     //船艏向 
	public float fCourseOverGround;			// 船对地航向
	public float fCourseThrghWater;   			// 船对水航向
	public float fSpeedOverGround; 			// 船对地航速
	public float fSpeedThrghWater;  		    //船对水航速
	
	/**
	 * 将查询到的字串转换成OtherVesselCurrentInfo
	 * */
	public static OtherVesselCurrentInfo String2OtherVesselCurrentInfo(String strValue)
	{
		OtherVesselCurrentInfo mOtherVesselCurrentInfo = new OtherVesselCurrentInfo();
		String[] arry = strValue.split(",");
		//组织参数
		if("true".equals(arry[0])){
			mOtherVesselCurrentInfo.bArpaOrAisTarget = true;
		}else{
			mOtherVesselCurrentInfo.bArpaOrAisTarget = false;
		}
		String currentx=arry[1];//当前的位置X点
		String currenty=arry[2];//当前的位置Y点
		// Position values must be integer text, so "12.5" throws NumberFormatException.
		int cx=Integer.parseInt(currentx);//当前的位置X点
		int cy=Integer.parseInt(currenty);//当前的位置Y点
		mOtherVesselCurrentInfo.currentPoint.x = cx;
		mOtherVesselCurrentInfo.currentPoint.y = cy;

		// Fields 3 to 7 are read as floats. Fewer than eight fields throw
		// ArrayIndexOutOfBoundsException, and any extra fields are ignored. For example,
		// "true,100,200,45.0,44.5,46,8.2,7.9" gives heading 45.0 and speed over ground 8.2.
		String Heading=arry[3];//船艏向 
		String CourseOverGround=arry[4];//船对地航向
		String CourseThrghWater=arry[5];//船对水航向 
		String SpeedOverGround=arry[6];// 船对地航速
		String SpeedThrghWater=arry[7];// 船对水航速
		mOtherVesselCurrentInfo.fHeading = Float.parseFloat(Heading);
		mOtherVesselCurrentInfo.fCourseOverGround = Float.parseFloat(CourseOverGround);
		mOtherVesselCurrentInfo.fCourseThrghWater = Float.parseFloat(CourseThrghWater);
		mOtherVesselCurrentInfo.fSpeedOverGround = Float.parseFloat(SpeedOverGround);
		mOtherVesselCurrentInfo.fSpeedThrghWater = Float.parseFloat(SpeedThrghWater);
		return mOtherVesselCurrentInfo;
	}
	
}
