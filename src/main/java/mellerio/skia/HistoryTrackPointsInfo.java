/*
 * Holds a track as a position value, a point count and a list of points. A static parser builds it
 * from one comma-separated string.
 */
package mellerio.skia;

import java.util.ArrayList;
import java.util.List;

public class HistoryTrackPointsInfo {
	public HistoryTrackPointsInfo()
	{
		arrPoints = new ArrayList<M_POINT>();
	}
	//当前轨迹位置点
	public int trackPos = -1;
	//点个数
	public int pointCount = 0;
	//点坐标
	public List<M_POINT> arrPoints;
	/*
	 * **************************************************
	 * 
	 * Function Name: String2HistoryTrackPointsInfo
	 * 
	 * Description: 将轨迹数据转换成Java对象
	 * 
	 * Parameters: (1) strValue 轨迹数据字符串
	 * 
	 * Return:轨迹数据对象
	 * 
	 * ****************************************************
	 */
	public static HistoryTrackPointsInfo String2HistoryTrackPointsInfo(String strValue)
	{
		HistoryTrackPointsInfo historyTrackPointsInfo = new HistoryTrackPointsInfo();

		String[] arry;
		// Expected layout is trackPos,count,x1,y1,... For example, "0,2,10,20,30,40" gives
		// trackPos 0, count 2 and the points (10,20) and (30,40). Too few values throw
		// ArrayIndexOutOfBoundsException, and non-integer text throws NumberFormatException.
		arry = strValue.split(",");

		historyTrackPointsInfo.trackPos = Integer.parseInt(arry[0]);
		historyTrackPointsInfo.pointCount = Integer.parseInt(arry[1]);
		int iPointCount = historyTrackPointsInfo.pointCount;
		if ( iPointCount != 0 )
		{
			// Coordinates start at index 2. iPos advances twice per point, reading x and then y. A
			// zero or negative count leaves the list empty.
			int iPos = 2;
			for (int i = 0; i < iPointCount; i++) {
				M_POINT point = new M_POINT();
				point.x = Integer.parseInt(arry[iPos]);
				iPos++;
				point.y = Integer.parseInt(arry[iPos]);
				iPos++;
				historyTrackPointsInfo.arrPoints.add(point);
			}
		}
		return historyTrackPointsInfo;

	}

}
