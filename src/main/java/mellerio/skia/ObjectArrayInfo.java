/*
 * Parses a query-result string into an object count and a list of ObjectInfo entries, each filled
 * from three integers.
 */
package mellerio.skia;

import java.util.ArrayList;
import java.util.List;

public class ObjectArrayInfo {
	public ObjectArrayInfo(int Count)
	{
		objCount = Count;
		objects = new ArrayList<ObjectInfo>();
	}

	public int objCount = 0;// 对象个数
	public List<ObjectInfo> objects;// 对象集合
	/**
	 * 将查询到的字串转换成OBJECTARRAYINFO
	 * 
	 */
	public static ObjectArrayInfo String2ObjectArrayInfo(String strValue) {
		String[] arry1 = strValue.split(";");
		int iCount = Integer.parseInt(arry1[0]);
		ObjectArrayInfo objArrayInfo = new ObjectArrayInfo(iCount);
		// The format is count;a,b,c,... with three values per object. For example, "2;1,2,3,4,5,6"
		// gives (1,2,3) and (4,5,6). A count of 0 skips the second part, so "0" alone parses.
		if (iCount != 0) // 对象个数
		{
			String[] arry2 = arry1[1].split(",");
			for (int i = 0; i < iCount; i++) {
				ObjectInfo objInfo = new ObjectInfo();
				objInfo.mempos = Integer.parseInt(arry2[i * 3]);
				objInfo.layerpos = Integer.parseInt(arry2[i * 3 + 1]);
				objInfo.ilayerpos = Integer.parseInt(arry2[i * 3 + 2]);
				objArrayInfo.objects.add(objInfo);
			}

		}
		return objArrayInfo;

	}

}
