/*
 * Stores a declared point count and a list of integer points. A static method parses both from a
 * "count;x1,y1,x2,y2" string.
 */
package mellerio.skia;

import java.util.ArrayList;
import java.util.List;

public class PointArrayInfo {
	/**
	 * Set from the constructor argument and never updated as points are added. It equals the list
	 * size only after parsing a non-negative count.
	 */
	public int mCoorsCount = 0;
	public List<M_POINT> arrPoints;

		/********************************************************
		 * 
		 * 	网格内外边框坐标数组
		 * 
		 * 	@param pointCount:初始化数组坐标个数
		 * 
		 ********************************************************/
	public PointArrayInfo(int pointCount) {
		mCoorsCount = pointCount;
		arrPoints = new ArrayList<M_POINT>();
	}

		/********************************************************
		 * 
		 * 	将查询到的字串转换成POINTARRAYINFO
		 * 
		 * 	@param strValue:包含所有点坐标的组合
		 * 			格式，串中包含样例如下：
		 *  			"2;"+x1+","+y1+","+x2+","+y2
		 * 
		 *  @return POINTARRAYINFO：内外边框坐标数组
		 * 
		 ********************************************************/
	public static PointArrayInfo String2PointArrayInfo(String strValue) {
		String[] arry1 ;
		arry1 = strValue.split(";");
		int iCount = Integer.parseInt(arry1[0]);// 点坐标个数
		PointArrayInfo faceInnerBndryCoors = new PointArrayInfo(iCount);
		// A count of 0 skips the part after ';', so "0" alone is valid. Otherwise point i takes
		// elements 2i and 2i+1, so "2;5,6,7,8" gives (5,6) and (7,8). Too few values throw
		// ArrayIndexOutOfBoundsException.
		if (iCount != 0) {
			String[] arry2 = arry1[1].split(",");
			
			for (int i = 0; i < iCount; i++) {
				M_POINT curPoint = new M_POINT();
				curPoint.x = Integer.parseInt(arry2[i * 2]);// x坐标
				curPoint.y = Integer.parseInt(arry2[i * 2 + 1]);// y坐标
				faceInnerBndryCoors.arrPoints.add(curPoint);
			}
		}
		
		return faceInnerBndryCoors;

	}
}
