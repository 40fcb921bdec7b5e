/*
 * Binds Java to the native YimaSkiaSDK library and gives each YimaLib instance its own native
 * engine object, addressed by an integer slot index. LoadLib loads the shared library, and
 * CopyWorkDir copies the app's bundled assets into a work directory unless a WorkDir folder is
 * already there; both are static and touch no instance state. Create takes the next index from the
 * static counter shared by all instances, stores it in mPos and asks native code to build the
 * object there. Every wrapper afterwards passes mPos as the first argument of a private native
 * method, and Delete or finalize releases that object once. Many native results arrive as
 * comma-separated text, which the lower-case wrappers split into M_POINT or MRECT fields or hand
 * to a static String2... converter of the returned type. LoadLib has to run before Create or any
 * wrapper, since each of them reaches native code.
 */
package mellerio.skia;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
	  * @类功能:YimaSkiaSDK库C++库接口
	*/
public class YimaLib
{
	/***
	 * 引入动态库libYimaSkiaSDK.so
	 */
    public static void LoadLib() {
        // Throwable is caught, so an UnsatisfiedLinkError from a missing library or one built for
        // another ABI is logged and swallowed instead of thrown. Nothing records the failure: the
        // app keeps running, and the problem shows up later as an UnsatisfiedLinkError from the
        // first native call, usually createObject inside Create. A second call in the same class
        // loader is ignored by System.loadLibrary, so calling LoadLib more than once costs
        // nothing.
        try{
            // The name carries no lib prefix or .so suffix; the runtime maps it to
            // libYimaSkiaSDK.so and looks in the app's native library directory.
            System.loadLibrary("YimaSkiaSDK");
        }catch(Throwable t){
            // Only a fixed message is logged here; the cause of the failure reaches the log only
            // through the stack trace printed next.
            Log.i("LoadLib", "failed to load libYimaSkiaSDK.so");
            // printStackTrace writes to standard error, which Android forwards to logcat, so the
            // exception type and message appear there rather than in the tagged line above.
            t.printStackTrace();
        }
    }



	/**
	 * Copies the whole asset tree into workDir the first time and does nothing on later calls.
	 * Whether a copy is needed is judged only by the presence of workDir/WorkDir, while the copy
	 * itself places every top-level asset entry directly under workDir. The check is therefore met
	 * on later runs only when the assets root holds an entry named WorkDir. If a copy fails
	 * partway after that folder was created, later calls still see the folder and skip copying.
	 */
	public static void CopyWorkDir(Context context, String workDir)
	{
		String strWorkDir="";
		// For workDir "base" this checks "base/WorkDir". A trailing slash in workDir gives
		// "base//WorkDir", which java.io.File reduces to the same path by dropping the repeated
		// separator.
		strWorkDir=workDir+"/WorkDir";
		File workFile=new File(strWorkDir);
		// The empty branch is the already-copied case: files under workDir, edited ones included,
		// stay as they are and no asset is read.
		if(true==workFile.exists())
		{
			
		}
		else
		{
			// An empty source path makes AssetManager list the root of the assets, so every
			// top-level entry is copied and workDir is the destination root. The mkdirs call
			// inside copyAssetsToDst creates workDir when it is missing.
			copyAssetsToDst(context, "", workDir);
		}
	}
	//将assets下的srcPath(文件或文件夹)复制到dstPath
	private static void copyAssetsToDst(Context context, String srcPath, String dstPath)
	 {
	 // The try covers a single recursion level. Each recursive call has its own try, so a child
	 // that throws prints its stack trace and returns, and the loop in the parent carries on with
	 // the next sibling; a failure skips single entries rather than ending the whole copy.
	 try
	 {
	    // AssetManager.list returns bare entry names without the srcPath prefix, and an empty
	    // array when srcPath names a file rather than a folder. That empty result is what tells a
	    // file apart from a folder here.
	    String[] fileNames = context.getAssets().list(srcPath);
	    // A folder with no entries also lists as empty, so it is handled by the file branch below
	    // instead of being created at the destination.
	    if (fileNames.length > 0) 
	    {
	     File file = new File(dstPath);
	     // mkdirs creates missing parents as well and returns false without throwing when the
	     // folder already exists, so running over an existing tree does not fail here. If the
	     // folder cannot be made, the problem surfaces as an exception when the first file below
	     // it is opened for writing.
	     file.mkdirs();
	     for (String fileName : fileNames) 
	     {
	      // Joins with '/' because AssetManager paths always use it, and the destination is joined
	      // the same way. Example: srcPath "WorkDir" and fileName "a.dat" give the asset
	      // "WorkDir/a.dat" and the destination "base/WorkDir/a.dat".
	      if(!srcPath.equals(""))
	      {
	    	  copyAssetsToDst(context, srcPath + "/" + fileName, dstPath + "/" + fileName);
	      }
	      else
	      {
	    	  // At the root srcPath is empty, so the child's asset path is the bare name; joining
	    	  // as in the branch above would give "/a.dat" instead of "a.dat", the name the root
	    	  // listing returned.
	    	  copyAssetsToDst(context, fileName, dstPath + "/" + fileName); // 递归文件夹 
	      }
	      
	     }
	    } 
	    else 
	    {
	     // Leaf case: the asset is streamed into dstPath. FileOutputStream truncates any existing
	     // file there, so an older copy is overwritten.
	     // Both streams are closed also when a read or write fails.
	     try (InputStream is = context.getAssets().open(srcPath);
	          FileOutputStream fos = new FileOutputStream(new File(dstPath)))
	     {
	      // Copies in 1024-byte chunks, so an asset of any size needs only this one fixed buffer.
	      // A 2500-byte asset takes at least three reads, for example 1024, 1024 and 452 bytes,
	      // and then a read of -1 that ends the loop.
	      byte[] buffer = new byte[1024];
	      int byteCount = 0;
	      // read may return fewer bytes than the buffer holds, so only byteCount bytes are written
	      // each pass; writing the whole buffer would append bytes left over from the previous
	      // chunk.
	      while ((byteCount = is.read(buffer)) != -1)
	      { 
	       fos.write(buffer, 0, byteCount);
	      }
	      // OutputStream.flush does nothing for a plain FileOutputStream, which writes straight
	      // through; closing the stream when the try block ends is what finishes the file.
	      fos.flush();
	     }
	    }
	 } 
	 catch (Exception e) 
	 {
	  // Checked and runtime exceptions alike stop here, so CopyWorkDir never learns of a failure
	  // and returns normally; the only trace is the stack trace on standard error.
	  e.printStackTrace();
	 }              
	 }
	/**
	 * Shared by all instances and only ever incremented, so each Create across all YimaLib objects
	 * receives a distinct index and an index is never handed out again after Delete. Example:
	 * three instances created in turn get 0, 1 and 2; deleting the second and then creating a
	 * fourth gives 3, not 1.
	 */
	private static int mObjectSum=0;//静态变量用于标记创建的对象数目
	/**
	 * Stays 0 until Create runs, so any wrapper called before Create passes index 0, the slot
	 * taken by whichever instance was created first.
	 */
	private int mPos=0;//记录当前对象的索引，0~mObjectSum-1
	/**
	 * True from a successful Create until Delete, so only an object this instance made is ever
	 * deleted, and only once.
	 */
	private boolean mCreated=false;
	
    /**
     * The garbage collector calls this at most once, with no promise of when or whether it runs,
     * and it releases the native object at mPos if this instance still holds one (see Delete).
     */
    protected void finalize()//finalize()在对象被彻底清除之前调用
    {
    	// Runs on the runtime's finalizer thread, so the native release may happen on a different
    	// thread from the one that called Create. After an explicit Delete, the mCreated guard
    	// makes this call return at once.
    	Delete();
    }
    /**
     * Claims the next global index and builds the native object there. The index is taken whether
     * or not creation succeeds, so a failed call still uses up a slot. Calling Create again on the
     * same instance moves mPos to a fresh slot, after which the wrappers and Delete reach only the
     * new one.
     */
    public void Create()//创建对象
    {
    	// Read, then increment, of the shared counter: with mObjectSum at 2, this instance gets
    	// mPos 2 and the counter becomes 3.
    	mPos=mObjectSum;
    	mObjectSum++;
    	// Logs the slot and the counter after the increment, for example "mPos:2,mObjectSum:3",
    	// which shows in the log which slot this instance took.
    	Log.i("YimaLib.Create", "mPos:"+String.valueOf(mPos)+",mObjectSum:"+String.valueOf(mObjectSum));
    	// Create returns void, so the native result is visible to callers only through mCreated's
    	// effect on Delete, the log line, and the results of later wrapper calls.
    	if(true==createObject(mPos))
    	{
    		// Set only on success, so Delete, and finalize through it, release an object only when
    		// native code reported making one.
    		mCreated=true;
    		Log.i("YimaLib.Create", "success!");
    	}
    	else
    	{
        	// mCreated stays false here, so Delete and finalize skip DeleteObject for this slot,
        	// while mPos keeps pointing at it.
        	Log.i("YimaLib.Create", "error:createObject failed!");
    	}
    }
    /**
     * Releases the native object at mPos. Neither mPos nor mObjectSum changes, so wrappers called
     * afterwards still pass this index. The native result is only logged. An instance that never
     * created its object, or has already released it, deletes nothing.
     */
    public void Delete()//删除对象
    {
    	// One test covers three cases: Create never ran, createObject reported failure, or Delete
    	// already ran.
    	if(false==mCreated)
    	{
    		return;
    	}
    	// The flag is cleared before the native call, so a second Delete or a later finalize
    	// returns at the guard even when DeleteObject reports failure; a failed release is not
    	// tried again.
    	mCreated=false;
    	// DeleteObject receives the same mPos that createObject received, which is why mPos must
    	// stay unchanged between Create and Delete.
    	if(true==DeleteObject(mPos))
    	{
    		Log.i("YimaLib.Delete", "success!");
    	}
    	else
    	{
        	Log.i("YimaLib.Delete", "error:DeleteObject failed!");
    	}
    }
    
    //以下方法以当前对象索引mPos调用对应的本地方法
    public int Init(String strWorkPath){return Init(mPos,strWorkPath);};
    /**
     * Hands the Bitmap and the font path to native code together with mPos and returns the native
     * boolean unchanged; this class keeps no reference to the Bitmap afterwards.
     */
    public boolean RefreshDrawer(Bitmap bitmap,String strTtfPath){return RefreshDrawer(mPos,bitmap,strTtfPath);};
    /**
     * afterDrawClass and afterDrawMethod travel as plain strings, so the compiler does not check
     * them against any class or method; renaming a Java method still compiles while the strings
     * passed here stay as they were.
     */
    public boolean ViewDraw(Bitmap bitmap,String afterDrawClass,String afterDrawMethod){return ViewDraw(mPos,bitmap,afterDrawClass,afterDrawMethod);};
    /**
     * Like the other one-line wrappers, this only prefixes mPos. The native method returns void,
     * so there is no way here to learn whether the offset was applied.
     */
    public void SetMapMoreOffset(int moreXOffset,int moreYOffset){SetMapMoreOffset(mPos,moreXOffset,moreYOffset);};
    /**
     * Returns the native boolean as is; nothing on the Java side tracks which vessel positions
     * exist, so a position that is out of range is judged by native code only.
     */
    public boolean RemoveOtherVessel(int vesselPos){return RemoveOtherVessel(mPos,vesselPos);};
    public void ClearOtherVessels(){ClearOtherVessels(mPos);};
    public int GetOtherVesselCount(){return GetOtherVesselCount(mPos);};
    /**
     * The eight arguments pass through in the same order as the native signature; positions are
     * ints and the heading, course and speed values keep full float precision.
     */
    public boolean SetOtherVesselCurrentInfo(int otherVesselNum,int currentPoX,int currentPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater){return SetOtherVesselCurrentInfo(mPos,otherVesselNum,currentPoX,currentPoY,heading,courseOverGround,courseThrghWater,speedOverGround,speedThrghWater);};
    /**
     * Returns the native int unchanged, with no check added, so whatever value native code uses to
     * signal failure reaches the caller as is.
     */
    public int AddOtherVessel(boolean bArpaOrAisTarget,int currentPoX,int currentPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater){return AddOtherVessel(mPos,bArpaOrAisTarget,currentPoX,currentPoY,heading,courseOverGround,courseThrghWater,speedOverGround,speedThrghWater);};
    public boolean SetOtherVesselDrawOrNot(int vesselNum,boolean bDrawOrNot){return SetOtherVesselDrawOrNot(mPos,vesselNum,bDrawOrNot);};
    public void HighlightOtherVessel(int otherVesselPos){HighlightOtherVessel(mPos,otherVesselPos);};
    /**
     * GetOtherVesselID maps a position to an ID and GetOtherVesselPosOfID on the next line maps an
     * ID back to a position. Both are plain ints, so passing a position where an ID is expected
     * compiles without complaint.
     */
    public int GetOtherVesselID(int vesselPos){return GetOtherVesselID(mPos,vesselPos);};
    public int GetOtherVesselPosOfID(int vesselID){return GetOtherVesselPosOfID(mPos,vesselID);};
    /**
     * The own-ship MMSI travels as a String, while the other-vessel MMSIs in this class, in
     * GetOtherVesselPosOfMMSI and the five-argument SetOtherVesselBasicInfo, are ints; a
     * nine-digit MMSI such as 999999999 fits an int either way.
     */
    public void SetOwnShipBasicInfo(String pStrShipName,String pStrMmsi,float shipLength,float shipBreath){SetOwnShipBasicInfo(mPos,pStrShipName,pStrMmsi,shipLength,shipBreath);};
    public void SetOwnShipShowSymbol(boolean bUseStandS52Symbol,int symbolId,boolean bRotateWithCourse,int tinySymbolId,float showTinySymbolScale){SetOwnShipShowSymbol(mPos,bUseStandS52Symbol,symbolId,bRotateWithCourse,tinySymbolId,showTinySymbolScale);};
    /**
     * Three-argument overload. The five-argument SetOtherVesselBasicInfo further down also carries
     * a name and an MMSI, and Java picks between the two native overloads by argument list at
     * compile time.
     */
    public boolean SetOtherVesselBasicInfo(int vesslePos,float shipLength,float shipBreath){return SetOtherVesselBasicInfo(mPos,vesslePos,shipLength,shipBreath);};
    /**
     * Nine-argument overload that forwards to the nine-argument native; the ten-argument version
     * further down adds memTrackTimeLenByMin and reaches a different native overload.
     */
    public void SetDrawShipOptions(boolean bSetOwnshipOrOtherVessel,boolean bShowCourseAndSpeedVector,boolean bShowTimeMarksOnVector,boolean bShowHeadingLine,float vectorLenTimePer,int vectorStable,int vectorTimeMarkIntvl,int memStoreTrackPointsLength,int showTrackPointsLength){SetDrawShipOptions(mPos,bSetOwnshipOrOtherVessel,bShowCourseAndSpeedVector,bShowTimeMarksOnVector,bShowHeadingLine,vectorLenTimePer,vectorStable,vectorTimeMarkIntvl,memStoreTrackPointsLength,showTrackPointsLength);};
    public boolean ClearHistoryTracks(){return ClearHistoryTracks(mPos);};
    /**
     * typeID, symbolID, symbolColor and tinySymbolID are Java longs, while SetAisTargetType on the
     * next line takes typeID as an int. An int widens to long here without loss, but a type ID
     * above Integer.MAX_VALUE cannot reach SetAisTargetType without a narrowing cast.
     */
    public boolean SetAisTypeInfo(long typeID,String pStrTypeName,boolean bUseStandardS52Symbol,long symbolID,float zoomSymbolRatio,boolean bSetColor,long symbolColor,long tinySymbolID,float showTinySymbolScale,boolean bShowRealSize,boolean bZoomWithScale,float zoomBaseScale,boolean bRotateSymbolWithCourse){return SetAisTypeInfo(mPos,typeID,pStrTypeName,bUseStandardS52Symbol,symbolID,zoomSymbolRatio,bSetColor,symbolColor,tinySymbolID,showTinySymbolScale,bShowRealSize,bZoomWithScale,zoomBaseScale,bRotateSymbolWithCourse);};
    public boolean SetAisTargetType(int otherVesselPos,int typeID){return SetAisTargetType(mPos,otherVesselPos,typeID);};
    public HistoryTrackInfo getHistoryTrackInfo(int objPos,int vesslePos){
    	// The native result is text that HistoryTrackInfo.String2HistoryTrackInfo turns into an
    	// object; how null or malformed text is treated is decided by that converter.
    	String str=GetHistoryTrackInfo(mPos,vesslePos);
    	HistoryTrackInfo historyTrackInfo=HistoryTrackInfo.String2HistoryTrackInfo(str);
    	return historyTrackInfo;
    };
    public OtherVesselCurrentInfo getOtherVesselCurrentInfo(int vesslePos){
    	// Same pattern as the other object getters: one native call and one static converter, with
    	// nothing cached, so every call crosses into native code again.
    	String str=GetOtherVesselCurrentInfo(mPos,vesslePos);
    	OtherVesselCurrentInfo otherVesselCurrentInfo=OtherVesselCurrentInfo.String2OtherVesselCurrentInfo(str);
    	return otherVesselCurrentInfo;
    };
    public ShipBaicInfo getOwnShipBasicInfo(){
    	// The returned object is built from text, so changing its fields has no effect on native
    	// state; new values go in through SetOwnShipBasicInfo.
    	String str=GetOwnShipBasicInfo(mPos);
    	ShipBaicInfo ship=ShipBaicInfo.String2ShipBaicInfo(str);
    	return ship;
    };
    public OtherShipBaicInfo getOtherVesselBasicInfo(int vesslePos)
    {
    	// Parsed by OtherShipBaicInfo.String2OtherShipBaicInfo, a different converter from the
    	// own-ship getter above, so the two texts may use different layouts.
    	String str=GetOtherVesselBasicInfo(mPos,vesslePos);
    	OtherShipBaicInfo otherShipBaicInfo=OtherShipBaicInfo.String2OtherShipBaicInfo(str);
    	return otherShipBaicInfo;
    };
    /**
     * Own-ship position and motion go in as separate numbers, but come back from
     * getOwnShipCurrentInfo as a single text that is parsed into an object.
     */
    public void SetOwnShipCurrentInfo(int currentGeoPoX,int currentGeoPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater){SetOwnShipCurrentInfo(mPos,currentGeoPoX,currentGeoPoY,heading,courseOverGround,courseThrghWater,speedOverGround,speedThrghWater);};
    public OwnShipCurrentInfo getOwnShipCurrentInfo(){
    	String str=GetOwnShipCurrentInfo(mPos);
    	OwnShipCurrentInfo ownShipCurrentInfo=OwnShipCurrentInfo.String2OwnShipCurrentInfo(str);
    	return ownShipCurrentInfo;
    };
    private HistoryTrackPointsInfo getHistoryTrackPoints(int trackPos){
    	// Private, so only code in this class can call this helper, while the native
    	// GetHistoryTrackPoints it uses is declared public and accepts any index, not only mPos.
    	String str=GetHistoryTrackPoints(mPos,trackPos);
    	HistoryTrackPointsInfo historyTrackPointsInfo=HistoryTrackPointsInfo.String2HistoryTrackPointsInfo(str);
    	
    	return historyTrackPointsInfo;
    };
    /**
     * GetCurrentScale and SetCurrentScale on the next line read and write through mPos with
     * nothing stored in Java, so the getter always reports the current native value.
     */
    public float GetCurrentScale(){return GetCurrentScale(mPos);};
    public void SetCurrentScale(float scale){SetCurrentScale(mPos,scale);};
    public void CenterMap(int centpointx,int centpointy){CenterMap(mPos,centpointx,centpointy);};
    public boolean OverViewLibMap(int libMapPos){return OverViewLibMap(mPos,libMapPos);};
    public int AddAisType(String strType){return AddAisType(mPos,strType);};
    /**
     * GetGeoLenFromScrnLen takes an int screen length and returns a float; GetScrnLenFromGeoLen on
     * the next line goes the other way, taking a float and returning a float.
     */
    public float GetGeoLenFromScrnLen(int scrnLen){return GetGeoLenFromScrnLen(mPos,scrnLen);};
    public float GetScrnLenFromGeoLen(float geoLenByMm){return GetScrnLenFromGeoLen(mPos,geoLenByMm);};
    /**
     * Distance and bearing come back as doubles computed by native code from two int coordinate
     * pairs; no rounding happens on the Java side.
     */
    public double GetDistBetwTwoPoint(int geoStartPoX,int geoStartPoY,int geoEndPoX,int geoEndPoY){return GetDistBetwTwoPoint(mPos,geoStartPoX,geoStartPoY,geoEndPoX,geoEndPoY);};
    public double GetBearingBetwTwoPoint(int geoStartPoX,int geoStartPoY,int geoEndPoX,int geoEndPoY){return GetBearingBetwTwoPoint(mPos,geoStartPoX,geoStartPoY,geoEndPoX,geoEndPoY);};
    public M_POINT getDesPointOfCrsAndDist(int geoStartPoX,int geoStartPoY,double dist,double course){
    	// The point object is made before the native call, so it is simply discarded when the
    	// parsing below throws.
    	M_POINT desPoint=new M_POINT();
    	// Expects native text of two comma-separated integers; "1200,-345" gives x 1200 and y
    	// -345. A null result throws NullPointerException at the split.
    	String str=GetDesPointOfCrsAndDist(mPos,geoStartPoX,geoStartPoY,dist,course);
    	// split drops trailing empty strings, so "1200," yields a single field and reading arry[1]
    	// throws ArrayIndexOutOfBoundsException; fields after the second are ignored.
    	String[] arry=str.split(",");
    	// Integer.parseInt does not trim, so a field such as " -345" with a space throws
    	// NumberFormatException, as does any value outside the int range.
    	desPoint.x=Integer.parseInt(arry[0]);
    	desPoint.y=Integer.parseInt(arry[1]);
    	return desPoint;
    };
    public int GetColorModel(){return GetColorModel(mPos);};
    public void SetColorModel(int colorMode){SetColorModel(mPos,colorMode);};
    public int GetDisplayCategory(){return GetDisplayCategory(mPos);};
    public void SetDisplayCategory(int category){SetDisplayCategory(mPos,category);};
    public int AddAnEmptySymbol(){return AddAnEmptySymbol(mPos);};
    /**
     * Both coordinate arrays and the count go to native code as given; for a triangle a caller
     * passes two arrays of length 3 and a facePoCount of 3.
     */
    public boolean AddHighLightFaceObject(int[] pGeoPointsx,int[] pGeoPointsy,int facePoCount){return AddHighLightFaceObject(mPos,pGeoPointsx,pGeoPointsy,facePoCount);};
    /**
     * Same layout as the face version: x values, y values, then the count, with nothing on the
     * Java side comparing the count with the array lengths.
     */
    public boolean AddHighLightLineObject(int[] pGeoPointsx,int[] pGeoPointsy,int linePoCount){return AddHighLightLineObject(mPos,pGeoPointsx,pGeoPointsy,linePoCount);};
    /**
     * This wrapper has no access modifier, so it can be called only from inside the
     * mellerio.skia package. The same holds for AddRoutesFromFile and CheckEncMapFileVersion.
     */
    boolean AddHighLightPointObject(int geoPointX,int geoPointY){return AddHighLightPointObject(mPos,geoPointX,geoPointY);};
    /**
     * The route's waypoints are passed as an int array plus a count, both forwarded unchanged; the
     * returned int is whatever native code reports.
     */
    public int AddRoute(String routename,int[] pids,int count,boolean bPlanedRouteOrAlterated){return AddRoute(mPos,routename,pids,count,bPlanedRouteOrAlterated);};
    boolean AddRoutesFromFile(String StrRouteFileName){return AddRoutesFromFile(mPos,StrRouteFileName);};
    /**
     * addWpPos is a position inside the route and addWpIDs are waypoint IDs; the two kinds of
     * number share the int type and are not told apart here.
     */
    public boolean AddRouteWayPoint(int routeID,int addWpPos,int[] addWpIDs,int addWpCount){return AddRouteWayPoint(mPos,routeID,addWpPos,addWpIDs,addWpCount);};
    /**
     * The waypoint's name and usage are Strings, and the float radius goes through without
     * conversion.
     */
    public int AddWayPoint(int pointx,int pointy,String pStrName,float radius,String strUsage){return AddWayPoint(mPos,pointx,pointy,pStrName,radius,strUsage);};
    /**
     * Mixes units by parameter name: an int pixel distance and a float distance per
     * distOnMapByMeter; native code does the whole calculation.
     */
    public float CaculateScale(int centerMapGeoPointX,int centerMapGeoPointY,int distOnScreenByPixel,float distOnMapByMeter){return CaculateScale(mPos,centerMapGeoPointX,centerMapGeoPointY,distOnScreenByPixel,distOnMapByMeter);};
    public void CenterMemMaps(int centerSpherePoX,int centerSpherePoY,boolean bSphereOrPlaneGeo){CenterMemMaps(mPos,centerSpherePoX,centerSpherePoY,bSphereOrPlaneGeo);};
    boolean CheckEncMapFileVersion(String strFilePathName,int baseEdition,int updtEditon){return CheckEncMapFileVersion(mPos,strFilePathName,baseEdition,updtEditon);};
    public void ClearHighLightFaceObject(){ClearHighLightFaceObject(mPos);};
    public void ClearHighLightLineObject(){ClearHighLightLineObject(mPos);};
    public void ClearHighLightPointObject(){ClearHighLightPointObject(mPos);};
    public void ClearMemMaps(){ClearMemMaps(mPos);};
    public boolean ClearShipMemTrackPoints(boolean bSetOwnshipOrOtherVessel,boolean bSetAllOtherVessel,int vesselID){return ClearShipMemTrackPoints(mPos,bSetOwnshipOrOtherVessel,bSetAllOtherVessel,vesselID);};
    public void CloseMap(int libMapPos){CloseMap(mPos,libMapPos);};
    /**
     * Source and destination names are forwarded as is; this wrapper neither checks that the
     * source exists nor creates folders for the destination.
     */
    public boolean EncryptYmcFile(String pStrSrcFileName,String pStrDstFileName,int iKeyNumber){return EncryptYmcFile(mPos,pStrSrcFileName,pStrDstFileName,iKeyNumber);};
    
    
    /*
     *将四个坐标组成的字符串分割成矩形的四个坐标
     */
    public MRECT enlargeDrawRect(int enlargeWidth)
    {
    	// EnlargeDrawRect must return four comma-separated integers in the order left-top x,
    	// left-top y, right-down x, right-down y; "10,20,300,400" gives a rectangle from x 10 to
    	// 300 and y 20 to 400. With fewer than four fields, the first missing index throws
    	// ArrayIndexOutOfBoundsException.
    	String[] arry=EnlargeDrawRect(mPos,enlargeWidth).split(",");
        MRECT scrnRect = new MRECT();
    	scrnRect.leftTopPointX=Integer.parseInt(arry[0]);
    	scrnRect.leftTopPointY=Integer.parseInt(arry[1]);
    	scrnRect.rightDownPointX=Integer.parseInt(arry[2]);
    	scrnRect.rightDownPointY=Integer.parseInt(arry[3]);
    	return scrnRect;
    };
    /**
     * Objects in loaded maps are addressed by a triple of positions: map in memory, layer, and
     * position inside the layer. The Get...(memPos, LayerPos, iLayerPos) wrappers below take the
     * same triple.
     */
    public boolean DeleteGeoObject(int memMapPos,int layerPos,int innerLayerPos){return DeleteGeoObject(mPos,memMapPos,layerPos,innerLayerPos);};
    /**
     * DeleteRoute, DeleteWayPoint and DeleteSymbol take IDs, while DeleteRouteWayPoint on the next
     * line takes a position and a count inside one route.
     */
    public boolean DeleteRoute(int delRouteID){return DeleteRoute(mPos,delRouteID);};
    public boolean DeleteRouteWayPoint(int routeID,int delWpPos,int delWpCount){return DeleteRouteWayPoint(mPos,routeID,delWpPos,delWpCount);};
    public boolean DeleteSymbol(int symbolID){return DeleteSymbol(mPos,symbolID);};
    public boolean DeleteWayPoint(int wpID){return DeleteWayPoint(mPos,wpID);};
    /**
     * Arc angles are floats and transparency is an int, all passed through without range checks in
     * Java.
     */
    public boolean DrawArc(int centerPointx,int centerPointy,int radius,float startArc,float endArc,int outlineWidth,boolean bFill,boolean bClockWise,int transparency){return DrawArc(mPos,centerPointx,centerPointy,radius,startArc,endArc,outlineWidth,bFill,bClockWise,transparency);};
    public boolean DrawCircle(int centerPointx,int centerPointy,int radius,boolean bFill,boolean bDrawEdge){return DrawCircle(mPos,centerPointx,centerPointy,radius,bFill,bDrawEdge);};
    /**
     * lineColor is one int, unlike the separate red, green and blue arguments of most other
     * drawing calls here; native code decides how that int is read.
     */
    public boolean DrawDashLine(int[] pLnPointsX,int[] pLnPointsY,int lnPointCount,int lineWidth,int lineColor,int dashCycle,int dashLen){return DrawDashLine(mPos,pLnPointsX,pLnPointsY,lnPointCount,lineWidth,lineColor,dashCycle,dashLen);};
    public boolean DrawEllipse(int centerPointx,int centerPointy,int width,int height,boolean bFill,boolean bDrawEdge){return DrawEllipse(mPos,centerPointx,centerPointy,width,height,bFill,bDrawEdge);};
    public boolean DrawFaceWithLibFaceStyle(int libFaceStyleID,int[] pFacePointsX,int[] pFacePointsY,int facePoCount,boolean bSetFillColor,int fillColorR,int fillColorG,int fillColorB,boolean bSetPatternColor,int patternColorR,int patternColorG,int patternColorB){return DrawFaceWithLibFaceStyle(mPos,libFaceStyleID,pFacePointsX,pFacePointsY,facePoCount,bSetFillColor,fillColorR,fillColorG,fillColorB,bSetPatternColor,patternColorR,patternColorG,patternColorB);};
    /**
     * Unlike the neighbouring drawing wrappers, DrawLine returns nothing, so a failed draw cannot
     * be seen here.
     */
    public void DrawLine(int startPointX,int startPointY,int endPointX,int endPointY){DrawLine(mPos,startPointX,startPointY,endPointX,endPointY);};
    public boolean DrawLineWithLibLineStyle(int libLineStyleID,int[] pLinePointsX,int[] pLinePointsY,int linePoCount,boolean bSetColor,int colorR,int colorG,int colorB,boolean bSetWidth,int penWidth){return DrawLineWithLibLineStyle(mPos,libLineStyleID,pLinePointsX,pLinePointsY,linePoCount,bSetColor,colorR,colorG,colorB,bSetWidth,penWidth);};
    /**
     * zoomScale is a float multiplier passed along with an optional colour; bSetColor tells native
     * code whether to use red, green and blue.
     */
    public boolean DrawPointWithLibSymbol(int symbolID,int pointX,int pointY,boolean bSetColor,int red,int green,int blue,float zoomScale){return DrawPointWithLibSymbol(mPos,symbolID,pointX,pointY,bSetColor,red,green,blue,zoomScale);};
    public boolean FillPolygon(int[] pPointsX,int[] pPointsY,int poCount,boolean bDrawEdges,int transparency){return FillPolygon(mPos,pPointsX,pPointsY,poCount,bDrawEdges,transparency);};
    public boolean DrawPolyline(int[] pPointsX,int[] pPointsY,int poCount){return DrawPolyline(mPos,pPointsX,pPointsY,poCount);};
    public boolean DrawUserMapLayerStyleAtPoint(int layerNum,int layerStyleNum,int scrnPointX,int scrnPointY,String pStrExampleText,int drawStyleScopeWidth,int backGroundColorRed,int backGroundColorGreen,int backGroundColorBlue){return DrawUserMapLayerStyleAtPoint(mPos,layerNum,layerStyleNum,scrnPointX,scrnPointY,pStrExampleText,drawStyleScopeWidth,backGroundColorRed,backGroundColorGreen,backGroundColorBlue);};
    public boolean FocusLibMap(int libMapPos){return FocusLibMap(mPos,libMapPos);};
    /**
     * Same two-field parsing as the other point getters, with the same exceptions for missing,
     * padded or non-numeric fields; planeCoor2GeoCoor further down calls the native for the
     * opposite direction.
     */
    public M_POINT geoCoor2PlaneCoor(int mGeoPoX,int mGeoPoY)
    {
    	String[] arry=GeoCoor2PlaneCoor(mPos,mGeoPoX,mGeoPoY).split(",");
    	M_POINT planePo=new M_POINT();
    	planePo.x=Integer.parseInt(arry[0]);
    	planePo.y=Integer.parseInt(arry[1]);
    	return planePo;
    };
    public int GetAisTargetType(int otherVesselPos){return GetAisTargetType(mPos,otherVesselPos);};
    public float GetAreaOfGeoRegion(int poCount,int[] geoRegionPointsX,int[] geoRegionPointsY){return GetAreaOfGeoRegion(mPos,poCount,geoRegionPointsX,geoRegionPointsY);};
    public DepthShade getDepthShadesMode(){
    	// The depth shades setting comes back as text and is parsed by
    	// DepthShade.String2GetDepthShades; SetDepthShadesMode writes it as separate arguments.
    	String value = GetDepthShadesMode(mPos);
    	DepthShade getline=DepthShade.String2GetDepthShades(value);
    	return getline;
    };
    /*
     *将参数分割成点
     */
    public M_POINT getScrnPoFromGeoPo(int spherePointX,int spherePointY){
    	// Screen position via text: native output such as "512,300" becomes x 512 and y 300, with
    	// the same failure rules as the other comma-split getters.
    	String[] arry=GetScrnPoFromGeoPo(mPos,spherePointX,spherePointY).split(",");
    	M_POINT ScrnPoPoint=new M_POINT(); 
    	ScrnPoPoint.x=Integer.parseInt(arry[0]);
    	ScrnPoPoint.y=Integer.parseInt(arry[1]);
    	return ScrnPoPoint;
    };
    /**
     * Height and width are asked for separately, so a resize between the two calls could yield a
     * mismatched pair.
     */
    public int GetDrawerScreenHeight(){return GetDrawerScreenHeight(mPos);};
    public int GetDrawerScreenWidth(){return GetDrawerScreenWidth(mPos);};
    public int GetFaceInnerBndryCoorCount(int memPos,int LayerPos,int iLayerPos,int innerBndryPos){return GetFaceInnerBndryCoorCount(mPos,memPos,LayerPos,iLayerPos,innerBndryPos);};
    public PointArrayInfo getFaceInnerBndryCoors(int memPos,int LayerPos,int iLayerPos,int innerBndryPos)
    {
    	// The inner boundary is chosen by innerBndryPos within the object's triple;
    	// GetFaceInnerBndryCount on the following line tells how many there are.
    	String value=GetFaceInnerBndryCoors(mPos,memPos,LayerPos,iLayerPos,innerBndryPos);
    	PointArrayInfo faceInnerBndryCoors=PointArrayInfo.String2PointArrayInfo(value);
    	return faceInnerBndryCoors;
    };
    public int GetFaceInnerBndryCount(int memPos,int LayerPos,int iLayerPos){return GetFaceInnerBndryCount(mPos,memPos,LayerPos,iLayerPos);};
    /**
     * Returns only the number of outer-boundary points; the points themselves come from
     * getFaceOutBndryCoors below as text parsed into a PointArrayInfo.
     */
    public int GetFaceOutBndryCoorCount(int memPos,int LayerPos,int iLayerPos){return GetFaceOutBndryCoorCount(mPos,memPos,LayerPos,iLayerPos);};
    /*
     * 对获取的字符串进行分割
     */
    public PointArrayInfo getFaceOutBndryCoors(int memPos,int LayerPos,int iLayerPos)
    {
    	String value=GetFaceOutBndryCoors(mPos,memPos,LayerPos,iLayerPos);
    	PointArrayInfo faceOutBndryCoors=PointArrayInfo.String2PointArrayInfo(value);
    	return faceOutBndryCoors;
    };
    public M_POINT getGeoPoFromScrnPo(int spherePointX,int spherePointY){
    	// Opposite direction to getScrnPoFromGeoPo: the two ints in go to native code and the two
    	// fields of the returned text become the point.
    	String[] arry=GetGeoPoFromScrnPo(mPos,spherePointX,spherePointY).split(",");
    	M_POINT GeoPoPoint=new M_POINT();
    	GeoPoPoint.x=Integer.parseInt(arry[0]);
    	GeoPoPoint.y=Integer.parseInt(arry[1]);
    	return GeoPoPoint;
    };
    public TrackPoint getHistoryTrackPoint(int trackPos,int poPos){
    	// trackPos picks the track and poPos the point inside it; the text is parsed by
    	// TrackPoint.String2TrackPoint.
    	String value=GetHistoryTrackPoint(mPos,trackPos,poPos);
    	TrackPoint historyTrackPoint=TrackPoint.String2TrackPoint(value);
    	return historyTrackPoint;
    };
    public int GetHistoryTrackPosFromID(int trackID){return GetHistoryTrackPosFromID(mPos,trackID);};
    /**
     * This run of boolean getters each makes one native call; their setters appear further down,
     * and nothing is mirrored in Java fields.
     */
    public boolean GetIfOnDrawRadarMode(){return GetIfOnDrawRadarMode(mPos);};
    public boolean GetIfShowCountry(){return GetIfShowCountry(mPos);};
    public boolean GetIfShowGrid(){return GetIfShowGrid(mPos);};
    public boolean GetIfShowMapFrame(){return GetIfShowMapFrame(mPos);};
    public boolean GetIfShowNorthArrow(){return GetIfShowNorthArrow(mPos);};
    public boolean GetIfShowOwnship(){return GetIfShowOwnship(mPos);};
    public boolean GetIfShowScaleBar(){return GetIfShowScaleBar(mPos);};
    public boolean GetIfShowText(){return GetIfShowText(mPos);};
    public boolean GetIfShowWorldMap(){return GetIfShowWorldMap(mPos);};
    public boolean GetIfShowSounding(){return GetIfShowSounding(mPos);};
	public boolean GetIfUseScaleMin(){return GetIfUseScaleMin(mPos);};
    /**
     * Layer positions are counted per map, so the same layerPos can mean a different layer in
     * another mapPos.
     */
    public int GetLayerCount(int mapPos){return GetLayerCount(mPos,mapPos);};
    public boolean GetLayerDrawOrNot(int mapPos,int layerPos){return GetLayerDrawOrNot(mPos,mapPos,layerPos);};
    public LayerInfo getLayerInfo(int mapPos,int layerPos)
    {
    	LayerInfo layerInfo;
    	String str=GetLayerInfo(mPos,mapPos,layerPos);
    	// LayerInfo.String2LayerInfo does all the parsing; this wrapper adds nothing but the mPos
    	// index.
    	layerInfo=LayerInfo.String2LayerInfo(str);
    	return layerInfo;
    };
    public LayerObjectAttrInfo getLayerObjectAttrInfo(int mapPos,int layerPos,int layerObjectPos)
    {
    	LayerObjectAttrInfo layerObjectAttrInfo;
    	String str=GetLayerObjectAttrInfo(mPos,mapPos,layerPos,layerObjectPos);
    	layerObjectAttrInfo=LayerObjectAttrInfo.String2LayerObjectAttrInfo(str);
    	return layerObjectAttrInfo;
    };
    /**
     * Looks up an attribute position from its token string; the position it returns is what
     * GetObjectAttrValue and SetObjectAttrValueString take as attrPos.
     */
    public int GetLayerObjectAttrPosByToken(int mapPos,int layerPos,String pAttrToken){return GetLayerObjectAttrPosByToken(mPos,mapPos,layerPos,pAttrToken);};
    public int GetLayerObjectCountOfMap(int memMapPos,int layerPos){return GetLayerObjectCountOfMap(mPos,memMapPos,layerPos);};
    public int GetLayerPosByToken(int mapPos,String strLayerToken){return GetLayerPosByToken(mPos,mapPos,strLayerToken);};
    /**
     * Count, position-to-ID and ID-to-position lookups are separate native calls; walking all face
     * styles costs one call for the count plus one per style.
     */
    public int GetLibFaceStyleCount(){return GetLibFaceStyleCount(mPos);};
    public int GetLibFaceStyleIDFromPos(int libFsPos){return GetLibFaceStyleIDFromPos(mPos,libFsPos);};
    public int GetLibFaceStylePosOfID(int libFsID){return GetLibFaceStylePosOfID(mPos,libFsID);};
    public int GetLibLineStyleCount(){return GetLibLineStyleCount(mPos);};
    public int GetLibLineStyleIDFromPos(int libLsPos){return GetLibLineStyleIDFromPos(mPos,libLsPos);};
    public int GetLibLineStylePosOfID(int libLsID){return GetLibLineStylePosOfID(mPos,libLsID);};
    /**
     * Library maps and maps loaded into memory have separate numbering; GetLibMapPosInMem and
     * GetMemMapPosInLib convert between the two.
     */
    public int GetLibMapCount(){return GetLibMapCount(mPos);};
    public MapInfo getLibMapInfo(int libMapPos)
    {
    	MapInfo libMapInfo;
    	String str=GetLibMapInfo(mPos,libMapPos);
    	// Uses MapInfo.String2LibMapInfo, whereas getMemMapInfo uses String2MemMapInfo on the same
    	// type, so each native text must go through its matching converter.
    	libMapInfo=MapInfo.String2LibMapInfo(str);
    	return libMapInfo;
    };
    public int GetLibMapPosByMapFileName(String pStrMapFileName){return GetLibMapPosByMapFileName(mPos,pStrMapFileName);};
    /**
     * Maps a library position to a memory position; GetMemMapPosInLib further down maps back the
     * other way.
     */
    public int GetLibMapPosInMem(int libMapPos){return GetLibMapPosInMem(mPos,libMapPos);};
    public int GetLibMapPosOfName(String pStrMapName){return GetLibMapPosOfName(mPos,pStrMapName);};
    public int GetLibMapScaleMin(int libMapPos){return GetLibMapScaleMin(mPos,libMapPos);};
    public int GetLineObjectCoorCount(int memPos,int LayerPos,int iLayerPos){return GetLineObjectCoorCount(mPos,memPos,LayerPos,iLayerPos);};
    public PointArrayInfo getLineObjectCoors(int memPos,int LayerPos,int iLayerPos)
    {
    	PointArrayInfo pointArrayInfo;
    	String str=GetLineObjectCoors(mPos,memPos,LayerPos,iLayerPos);
    	pointArrayInfo=PointArrayInfo.String2PointArrayInfo(str);
    	return pointArrayInfo;
    };
    public GetLinePointHistance getLinePointNearestToPoint(int geoPointX,int geoPointY,int geoLineStartPointX,int geoLineStartPointY,int geoLineEndPointX,int geoLineEndPointY,boolean bRetPointOnLineSection){
    	// Seven coordinates and a flag go to native code; bRetPointOnLineSection selects whether
    	// the answer is limited to the section, per its name, and the text is parsed by
    	// GetLinePointHistance.
    	String value = GetLinePointNearestToPoint(mPos,geoPointX,geoPointY,geoLineStartPointX,geoLineStartPointY,geoLineEndPointX,geoLineEndPointY,bRetPointOnLineSection);
    	GetLinePointHistance getline=GetLinePointHistance.String2GetLinePointHistance(value);
    	return getline;
    };
    public float GetLoadMapScaleFactor(){return GetLoadMapScaleFactor(mPos);};
    public int GetMapElementPosOfID(int libMapID){return GetMapElementPosOfID(mPos,libMapID);};
    public M_POINT getMapOffset(){
    	// The offset comes back as two comma-separated ints, split exactly like a screen point.
    	String[] arry=GetMapOffset(mPos).split(",");
    	M_POINT ScrnPoPoint=new M_POINT(); 
    	ScrnPoPoint.x=Integer.parseInt(arry[0]);
    	ScrnPoPoint.y=Integer.parseInt(arry[1]);
    	return ScrnPoPoint;
    };
    /**
     * Plain float pass-through; any unit is set by native code.
     */
    public float GetMapRotatedAngle(){return GetMapRotatedAngle(mPos);};
    public int GetMemMapCount(){return GetMemMapCount(mPos);};
    public int GetMemMapID(int mapPos){return GetMemMapID(mPos,mapPos);};
    public MapInfo getMemMapInfo(int libMapPos)
    {
    	MapInfo mapInfo;
    	String str=GetMemMapInfo(mPos,libMapPos);
    	// Converter for in-memory maps; passing text from the library-map native here would be
    	// parsed with the wrong layout.
    	mapInfo=MapInfo.String2MemMapInfo(str);
    	return mapInfo;
    };
    /**
     * Memory position in, library position out, the reverse of GetLibMapPosInMem.
     */
    public int GetMemMapPosInLib(int memMapPos){return GetMemMapPosInLib(mPos,memMapPos);};
    public int GetMemMapPosOfID(int id){return GetMemMapPosOfID(mPos,id);};
    
    /*
     *将一个字符串分割成点的两个坐标 
     */
    public M_POINT getNineNineBoxCenterGeoPo(){
    	// Centre of the box as two comma-separated ints, with the usual split and parseInt
    	// failures on bad text.
    	String[] array=GetNineNineBoxCenterGeoPo(mPos).split(",");
    	M_POINT points=new M_POINT();
    	points.x = Integer.parseInt(array[0]);
    	points.y = Integer.parseInt(array[1]);
    	return points;
    } ;
    
    /**
     * Returns the native String unchanged; no parsing happens here.
     */
    public String GetNineNineNumberByGeoPo(int GeoPoX,int GeoPoY,int iLevelNumber){return GetNineNineNumberByGeoPo(mPos,GeoPoX,GeoPoY,iLevelNumber);} ;
    /**
     * Attribute values come back as raw Strings whatever their type; callers convert them
     * themselves.
     */
    public String GetObjectAttrValue(int memPos,int LayerPos,int iLayerPos,int attrPos){return GetObjectAttrValue(mPos,memPos,LayerPos,iLayerPos,attrPos);};
    public M_POINT getObjectCenterPoint(int memPos,int LayerPos,int iLayerPos){
    	// Centre point of an object addressed by the map, layer and inner-layer triple, parsed
    	// from "x,y" text.
    	String[] array=GetObjectCenterPoint(mPos,memPos,LayerPos,iLayerPos).split(",");
    	M_POINT point=new M_POINT();
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    /*
     * *将一个字符串分割成矩形的四个坐标
     */
    public MRECT getObjectExtent(int memPos,int LayerPos,int iLayerPos)
    {
    	// Four fields in the same left-top then right-down order as enlargeDrawRect; "0,0,50,80"
    	// gives left-top 0,0 and right-down 50,80.
    	String[] array=GetObjectExtent(mPos,memPos,LayerPos,iLayerPos).split(",");
    	MRECT rect=new MRECT();
    	rect.leftTopPointX=Integer.parseInt(array[0]);
    	rect.leftTopPointY=Integer.parseInt(array[1]);
    	rect.rightDownPointX=Integer.parseInt(array[2]);
    	rect.rightDownPointY=Integer.parseInt(array[3]);
    	return rect;
    };
    public int GetObjectGeoType(int memPos,int LayerPos,int iLayerPos){return GetObjectGeoType(mPos,memPos,LayerPos,iLayerPos);};
    /**
     * MMSI as an int here, matching the five-argument SetOtherVesselBasicInfo.
     */
    public int GetOtherVesselPosOfMMSI(int mmsi){return GetOtherVesselPosOfMMSI(mPos,mmsi);};
    /*
     * 分割子字符串
     */
    public M_POINT getPointObjectCoor(int memPos,int LayerPos,int iLayerPos){
    	// Point objects from loaded maps; the tm-layer counterpart is tmGetPointObjectCoor.
    	String[] array=GetPointObjectCoor(mPos,memPos,LayerPos,iLayerPos).split(",");
    	M_POINT point=new M_POINT();
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    public boolean GetRouteBePlannedOrAlternated(int routeID){return GetRouteBePlannedOrAlternated(mPos,routeID);};
    /**
     * globalRoutePos here and routeID in GetRouteName on the next line are longs, while most IDs
     * in this class are ints; an int argument widens without loss.
     */
    public int GetRouteIDFromPos(long globalRoutePos){return GetRouteIDFromPos(mPos,globalRoutePos);};
    public String GetRouteName(long routeID){return GetRouteName(mPos,routeID);};
    public int GetRoutePosFromID(int routeID){return GetRoutePosFromID(mPos,routeID);};
    public boolean GetRouteShowOrNot(int routeID){return GetRouteShowOrNot(mPos,routeID);};
    public PointArrayInfo getRouteWayPointsCoor(int routeID){
    	// Waypoint coordinates of one route come back as text parsed into a PointArrayInfo.
    	String str=GetRouteWayPointsCoor(mPos,routeID);
    	PointArrayInfo points=PointArrayInfo.String2PointArrayInfo(str);
    	return points;
    };
    public int GetRouteWayPointsCount(int routeID){return GetRouteWayPointsCount(mPos,routeID);};
    /**
     * The int array comes back as native code built it; its length, not a separate count, tells
     * how many IDs there are.
     */
    public int[] GetRouteWayPointsID(int routeID){return GetRouteWayPointsID(mPos,routeID);};
    public int GetRoutesCount(){return GetRoutesCount(mPos);};
    public float GetSafetyDepth(){return GetSafetyDepth(mPos);};
    public PointArrayInfo getScrnPointsFromGeoPoints(int[] arrScrnPoX,int[] arrScrnPoY,int iScrnPoCount){
    	// Arrays and count pass straight through and the result is a single text for
    	// PointArrayInfo to parse.
    	String str=GetScrnPointsFromGeoPoints(mPos,arrScrnPoX,arrScrnPoY,iScrnPoCount);
    	PointArrayInfo points=PointArrayInfo.String2PointArrayInfo(str);
    	return points;
    };
    public SoundPoint getSoundPointSelectByGeoPoint(int sphereGeoPointX,int sphereGeoPointY,int maxDistByMmToSounding){
    	// maxDistByMmToSounding is an int limit; the chosen sounding comes back as text parsed by
    	// SoundPoint.String2SoundPoint.
    	String str=GetSoundPointSelectByGeoPoint(mPos,sphereGeoPointX,sphereGeoPointY,maxDistByMmToSounding);
    	SoundPoint point=SoundPoint.String2SoundPoint(str);
    	return point;
    };
    public int GetSoundingSetPointCount(int memPos,int LayerPos,int iLayerPos){return GetSoundingSetPointCount(mPos,memPos,LayerPos,iLayerPos);};
    public SoundPointInfo getSoundingSetPointDepth(int memPos,int LayerPos,int iLayerPos,int pointPosInSoundingSet){
    	// pointPosInSoundingSet picks one point of a sounding set; the answer is parsed by
    	// SoundPointInfo.String2SoundPointInfo.
    	String str=GetSoundingSetPointDepth(mPos,memPos,LayerPos,iLayerPos,pointPosInSoundingSet);
    	SoundPointInfo point=SoundPointInfo.String2SoundPointInfo(str);
    	return point;
    };
    /**
     * The only wrapper here with long ship coordinates; the float array is returned straight from
     * native code without checks on its length.
     */
    public float[] GetTwoShipsDcpaAndTcpa(long firstShipGeoPoX,long firstShipGeoPoY,float firstShipSpeed,float firstShipDirection,long secondShipGeoPoX,long secondShipGeoPoY,float secondShipSpeed,float secondShipDirection){return GetTwoShipsDcpaAndTcpa(mPos,firstShipGeoPoX,firstShipGeoPoY,firstShipSpeed,firstShipDirection,secondShipGeoPoX,secondShipGeoPoY,secondShipSpeed,secondShipDirection);};
    public boolean GetUsePlainBndryOrNot(){return GetUsePlainBndryOrNot(mPos);};
    public boolean GetUseSmpSymbolOrNot(){return GetUseSmpSymbolOrNot(mPos);};
    /**
     * Returns whatever directory native code holds, which need not equal the path passed to
     * CopyWorkDir.
     */
    public String GetWorkDirectory(){return GetWorkDirectory(mPos);};
    public int GetYMCFileEncryptKey(){return GetYMCFileEncryptKey(mPos);};
    public String GetYimapEncFileExtension(){return GetYimapEncFileExtension(mPos);};
    /**
     * Seventeen values after mPos, passed in the native's order; swapping two ints compiles
     * silently, so keep the order when editing.
     */
    public boolean HighLightSelectedObject(int memPos,int LayerPos,int iLayerPos,int pointRed,int pointGreen,int pointBlue,int lineRed,int lineGreen,int lineBlue,int lineWidth,int areaRed,int areaGreen,int areaBlue,int areaFillTransparency,boolean bCenterTheObject,boolean bEditing,int iEditingLinePoint){return HighLightSelectedObject(mPos,memPos,LayerPos,iLayerPos,pointRed,pointGreen,pointBlue,lineRed,lineGreen,lineBlue,lineWidth,areaRed,areaGreen,areaBlue,areaFillTransparency,bCenterTheObject,bEditing,iEditingLinePoint);};
    public boolean InterChangeTwoMapPos(int firstMemMapPos,int secondMemMapPos){return InterChangeTwoMapPos(mPos,firstMemMapPos,secondMemMapPos);};
    /**
     * Screen point plus a geo polygon given as two arrays and a count; native code performs the
     * test.
     */
    public boolean IsGeoFaceSelectByScrnPoint(int scrnPoX,int scrnPoY,int[] pGeoFaceSpherePointsX,int[] pGeoFaceSpherePointsY,int facePoCount){return IsGeoFaceSelectByScrnPoint(mPos,scrnPoX,scrnPoY,pGeoFaceSpherePointsX,pGeoFaceSpherePointsY,facePoCount);};
    public boolean IsGeoLineSelectByScrnPoint(int scrnPointX,int scrnPointY,int[] pGeoLineSpherePointsX,int[] pGeoLineSpherePointsY,int linePoCount,int pointAtLineDist){return IsGeoLineSelectByScrnPoint(mPos,scrnPointX,scrnPointY,pGeoLineSpherePointsX,pGeoLineSpherePointsY,linePoCount,pointAtLineDist);};
    /**
     * Every argument is a long here, though the other selection calls use ints; int values widen
     * without loss.
     */
    public boolean IsGeoObjectSelectedByArea(long objectMemMapPos,long objectLayPos,long objectInnerLayerPos,long areaCenterPointX,long areaCenterPointY,long areaRadius){return IsGeoObjectSelectedByArea(mPos,objectMemMapPos,objectLayPos,objectInnerLayerPos,areaCenterPointX,areaCenterPointY,areaRadius);};
    public boolean IsGeoPointSelectByScrnPoint(int scrnPointX,int scrnPointY,int geoSpherePointX,int geoSpherePointY,int pointSelectDist){return IsGeoPointSelectByScrnPoint(mPos,scrnPointX,scrnPointY,geoSpherePointX,geoSpherePointY,pointSelectDist);};
    public MapIsInCurrentScrn isMapInCurrentScrn(int libMapPos){
    	// Both map-in-screen checks parse through MapIsInCurrentScrn.String2MapIsInCurrentScrn, so
    	// the two native texts share a layout.
    	String str=IsMapInCurrentScrn(mPos,libMapPos);
    	MapIsInCurrentScrn mapIsInCurrentScrn=MapIsInCurrentScrn.String2MapIsInCurrentScrn(str);
    	return mapIsInCurrentScrn;
    };
    public MapIsInCurrentScrn isMapInScrnRect(int libMapPos,int scrnRectLeftTopX,int scrnRectLeftTopY,int scrnRectRightDownX,int scrnRectRightDownY){
    	// Same result type as isMapInCurrentScrn, but the screen rectangle is given explicitly as
    	// four ints.
    	String str=IsMapInScrnRect(mPos,libMapPos,scrnRectLeftTopX,scrnRectLeftTopY,scrnRectRightDownX,scrnRectRightDownY);
    	MapIsInCurrentScrn mapIsInCurrentScrn=MapIsInCurrentScrn.String2MapIsInCurrentScrn(str);
    	return mapIsInCurrentScrn;
    };
    public boolean IsMapLoaded(int libMapPos){return IsMapLoaded(mPos,libMapPos);};
    public boolean IsPointInFace(int pointX,int pointY,int[] pFacePointsX,int[] pFacePointsY,int facePoCount){return IsPointInFace(mPos,pointX,pointY,pFacePointsX,pFacePointsY,facePoCount);};
    public boolean IsPointInFaceGeoObject(int scrnPointX,int scrnPointY,int memPos,int LayerPos,int iLayerPos,boolean bGeoCoorOrScrnCoor){return IsPointInFaceGeoObject(mPos,scrnPointX,scrnPointY,memPos,LayerPos,iLayerPos,bGeoCoorOrScrnCoor);};
    public ShipIsInObj isShipApprochingCautionArea(int ownShipPointX,int ownShipPointY,double fCourse,float approchDistLimitByMeter){
    	// Caution-area and restricted-area checks both return text for
    	// ShipIsInObj.String2ShipIsInObj; the course is a double here.
    	String str=IsShipApprochingCautionArea(mPos,ownShipPointX,ownShipPointY,fCourse,approchDistLimitByMeter);
    	ShipIsInObj shipIsInObj=ShipIsInObj.String2ShipIsInObj(str);
    	return shipIsInObj;
    };
    /**
     * The isolated-danger and safe-area checks return a plain boolean, not a parsed object.
     */
    public boolean IsShipApproachingIsolatedDanger(int ownShipPointX,int ownShipPointY,float toDangerDistLimitByMeter){return IsShipApproachingIsolatedDanger(mPos,ownShipPointX,ownShipPointY,toDangerDistLimitByMeter);};
    public boolean IsShipCrossingSafeAreaCenterLine(int ownShipPointX,int ownShipPointY,float approchDistLimitByMeter){return IsShipCrossingSafeAreaCenterLine(mPos,ownShipPointX,ownShipPointY,approchDistLimitByMeter);};
    public ShipIsInObj isShipApprochingRestrictedArea(int ownShipPointX,int ownShipPointY,double fCourse,float approchDistLimitByMeter){
    	String str=IsShipApprochingRestrictedArea(mPos,ownShipPointX,ownShipPointY,fCourse,approchDistLimitByMeter);
    	ShipIsInObj shipIsInObj=ShipIsInObj.String2ShipIsInObj(str);
    	return shipIsInObj;
    };
    /**
     * Unlike the caution-area check, fCourse is a float here, so a double course needs a cast.
     */
    public boolean IsShipCrossingSafetyContour(int ownShipPointX,int ownShipPointY,float fCourse,float approchDistLimitByMeter){return IsShipCrossingSafetyContour(mPos,ownShipPointX,ownShipPointY,fCourse,approchDistLimitByMeter);};
    public ShipOffRoute isShipOffRoute(int mShipPointX,int mShipPointY,int routeID,float offRouteDistLimitByMeter){
    	// routeID picks the route, and the result text is parsed by
    	// ShipOffRoute.String2ShipOffRoute.
    	String str=IsShipOffRoute(mPos,mShipPointX,mShipPointY,routeID,offRouteDistLimitByMeter);
    	ShipOffRoute shipOffRoute=ShipOffRoute.String2ShipOffRoute(str);
    	return shipOffRoute;
    };
    public boolean LoadHistoryTrackPoints(int libTrackPos){return LoadHistoryTrackPoints(mPos,libTrackPos);};
    /**
     * Takes a library map position; UnloadMapFromMemory takes a memory position instead.
     */
    public boolean LoadMapToMemory(int libMapPos){return LoadMapToMemory(mPos,libMapPos);};
    public boolean MoveMapPos(int oldMemMapPos,int newMemMapPos){return MoveMapPos(mPos,oldMemMapPos,newMemMapPos);};
    /**
     * Returns the native int unchanged; nothing here confirms that the file exists.
     */
    public int OpenMap(String strFilePathName){return OpenMap(mPos,strFilePathName);};
    public boolean OverViewGeoRect(int leftDownGeoPoX,int leftDownGeoPoY,int rightUpGeoPoX,int rightUpGeoPoY){return OverViewGeoRect(mPos,leftDownGeoPoX,leftDownGeoPoY,rightUpGeoPoX,rightUpGeoPoY);};
    public M_POINT planeCoor2GeoCoor(int mPlanePoX,int mPlanePoY){
    	// Inverse of geoCoor2PlaneCoor, parsed with the same two-field rules.
    	String[] array=PlaneCoor2GeoCoor(mPos,mPlanePoX,mPlanePoY).split(",");
    	M_POINT point=new M_POINT();
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    /**
     * Tests one known object; selectObjectsByScrnPo on the next line returns every object found at
     * the point.
     */
    public boolean SelectObjectByScrnPo(int memPos,int LayerPos,int iLayerPos,int scrnPoX,int scrnPoY){return SelectObjectByScrnPo(mPos,memPos,LayerPos,iLayerPos,scrnPoX,scrnPoY);};
    public ObjectArrayInfo selectObjectsByScrnPo(int scrnPoX,int scrnPoY){
    	// The four selection getters all parse through ObjectArrayInfo.String2ObjectArrayInfo, so
    	// their native texts share one layout.
    	String str=SelectObjectsByScrnPo(mPos,scrnPoX,scrnPoY);
    	ObjectArrayInfo objArray=ObjectArrayInfo.String2ObjectArrayInfo(str);
    	return objArray;
    };
    public ObjectArrayInfo selectObjectsByScrnRect(int iLeftTopPointX,int iLeftTopPointY,int iRightDownPointX,int iRightDownPointY){
    	String str=SelectObjectsByScrnRect(mPos,iLeftTopPointX,iLeftTopPointY,iRightDownPointX,iRightDownPointY);
    	ObjectArrayInfo objArray=ObjectArrayInfo.String2ObjectArrayInfo(str);
    	return objArray;
    };
    public ObjectArrayInfo selectObjectsByGeoCircle(int centerGeoPointX,int centerGeoPointY,int raduisByMeter){
    	// raduisByMeter is an int, so fractions of a metre cannot be passed.
    	String str=SelectObjectsByGeoCircle(mPos,centerGeoPointX,centerGeoPointY,raduisByMeter);
    	ObjectArrayInfo objArray=ObjectArrayInfo.String2ObjectArrayInfo(str);
    	return objArray;
    };
    public ObjectArrayInfo selectPointObjectsByGeoSector(int centerGeoPointX,int centerGeoPointY,int raduisByMeter,float startAngle,float endAngle){
    	// Sector angles are floats; only point objects are selected, per the native name.
    	String str=SelectPointObjectsByGeoSector(mPos,centerGeoPointX,centerGeoPointY,raduisByMeter,startAngle,endAngle);
    	ObjectArrayInfo objArray=ObjectArrayInfo.String2ObjectArrayInfo(str);
    	return objArray;
    };
    /**
     * Returns an int position, or whatever native code uses when nothing is hit.
     */
    public int SelectOtherVesselByScrnPoint(int scrnPointX,int scrnPointY){return SelectOtherVesselByScrnPoint(mPos,scrnPointX,scrnPointY);};
    /**
     * SetAllMetaLayerDrawOrNot has no map argument, while SetAllLayerDrawOrNot on the next line
     * works on one mapPos.
     */
    public void SetAllMetaLayerDrawOrNot(boolean bDrawOrNot){SetAllMetaLayerDrawOrNot(mPos,bDrawOrNot);};
    public void SetAllLayerDrawOrNot(int mapPos,boolean bDrawOrNot){SetAllLayerDrawOrNot(mPos,mapPos,bDrawOrNot);};
    public void SetBackGroundColor(int red,int green,int blue){SetBackGroundColor(mPos,red,green,blue);};
    /**
     * Brush, font and pen setters each return the native boolean; colours are three separate ints.
     */
    public boolean SetCurrentBrush(int red,int green,int blue){return SetCurrentBrush(mPos,red,green,blue);};
    public boolean SetCurrentFont(String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic){return SetCurrentFont(mPos,pStrFontName,fontHeight,red,green,blue,bIsBold,bIsItalic);};
    public boolean SetCurrentPen(int width,int red,int green,int blue){return SetCurrentPen(mPos,width,red,green,blue);};
    public void SetDectectSafeDepthBufferWidth(float bufferWidth){SetDectectSafeDepthBufferWidth(mPos,bufferWidth);};
    /**
     * The four arguments are written together; getDepthShadesMode reads them back as one parsed
     * object.
     */
    public void SetDepthShadesMode(boolean bTwoShadesOrFourShades,float shallowDepth,float safetyDepth,float deepDepth){SetDepthShadesMode(mPos,bTwoShadesOrFourShades,shallowDepth,safetyDepth,deepDepth);};
    public void SetDrawNineNineBoxStyle(int maxRed,int maxGreen,int maxBlue,int midRed,int midGreen,int midBlue,int minRed,int minGreen,int minBlue,int nameRed,int nameGreen,int nameBlue){SetDrawNineNineBoxStyle(mPos,maxRed,maxGreen,maxBlue,midRed,midGreen,midBlue,minRed,minGreen,minBlue,nameRed,nameGreen,nameBlue);};
    public void SetDrawShipHeadingLineLenByMm(int ownShipHeadLineLen,int otherShipHeadingLineLen){SetDrawShipHeadingLineLenByMm(mPos,ownShipHeadLineLen,otherShipHeadingLineLen);};
    /**
     * Ten-argument overload; omitting memTrackTimeLenByMin selects the nine-argument version
     * instead.
     */
    public void SetDrawShipOptions(boolean bSetOwnshipOrOtherVessel,boolean bShowCourseAndSpeedVector,boolean bShowTimeMarksOnVector,boolean bShowHeadingLine,float vectorLenTimePer,int vectorStable,int vectorTimeMarkIntvl,int memStoreTrackPointsLength,int showTrackPointsLength,boolean memTrackTimeLenByMin){SetDrawShipOptions(mPos,bSetOwnshipOrOtherVessel,bShowCourseAndSpeedVector,bShowTimeMarksOnVector,bShowHeadingLine,vectorLenTimePer,vectorStable,vectorTimeMarkIntvl,memStoreTrackPointsLength,showTrackPointsLength,memTrackTimeLenByMin);};
    public void SetGridLineShowOrNot(boolean bShowOrNot){SetGridLineShowOrNot(mPos,bShowOrNot);};
    public void SetHaloTextBakColor(int red,int green,int blue){SetHaloTextBakColor(mPos,red,green,blue);};
    /**
     * The SetIfShow... setters pair with the GetIfShow... getters above; each writes through mPos
     * and keeps no Java copy.
     */
    public void SetIfShowCountry(boolean bShowCntry){SetIfShowCountry(mPos,bShowCntry);};
    public void SetIfShowGrid(boolean bShowGrid){SetIfShowGrid(mPos,bShowGrid);};
    public void SetIfShowMapFrame(boolean bIfShow){SetIfShowMapFrame(mPos,bIfShow);};
    public void SetIfShowNorthArrow(boolean bIfShow){SetIfShowNorthArrow(mPos,bIfShow);};
    public void SetIfShowOwnship(boolean bShowOrNot){SetIfShowOwnship(mPos,bShowOrNot);};
    public void SetIfShowScaleBar(boolean bIfShow){SetIfShowScaleBar(mPos,bIfShow);};
    public void SetIfShowSounding(boolean bShow){SetIfShowSounding(mPos,bShow);};
    public void SetIfShowText(boolean bIfShow){SetIfShowText(mPos,bIfShow);};
    public void SetIfShowWorldMap(boolean bShowWorldMap){SetIfShowWorldMap(mPos,bShowWorldMap);};
    public void SetLayerDrawOrNot(int mapPos,int layerPos,boolean bDrawOrNot){SetLayerDrawOrNot(mPos,mapPos,layerPos,bDrawOrNot);};
    /**
     * minScaleToLoadAndShow is a float; GetLibMapScaleMin reads an int back.
     */
    public boolean SetLibMapLoadScale(int libMapPos,float minScaleToLoadAndShow){return SetLibMapLoadScale(mPos,libMapPos,minScaleToLoadAndShow);};
    public void SetLoadMapScaleFactor(float scaleFactorToOriginalScale){SetLoadMapScaleFactor(mPos,scaleFactorToOriginalScale);};
    /**
     * No arguments beyond mPos; the void native gives no result.
     */
    public void SetMapToForcelyRefresh(){SetMapToForcelyRefresh(mPos);};
    public void SetMemMapsOffset(int xOffset,int yOffset){SetMemMapsOffset(mPos,xOffset,yOffset);};
    /**
     * Distance in metres and interval in minutes by parameter name, both ints.
     */
    public void SetNewTrackJudgeDist(int distByMeter){SetNewTrackJudgeDist(mPos,distByMeter);};
    public void SetNewTrackJudgeTimeInterval(int timeIntervalByMin){SetNewTrackJudgeTimeInterval(mPos,timeIntervalByMin);};
    public void SetNineNineBoxCenterGeoPo(int curGeoPoX,int curGeoPoY){SetNineNineBoxCenterGeoPo(mPos,curGeoPoX,curGeoPoY);};
    public boolean SetObjectAttrValueString(int memPos,int LayerPos,int iLayerPos,int attrPos,String pSrcString){return SetObjectAttrValueString(mPos,memPos,LayerPos,iLayerPos,attrPos,pSrcString);};
    public boolean SetObjectShowOrNot(int memPos,int LayerPos,int iLayerPos,boolean bShowOrNot){return SetObjectShowOrNot(mPos,memPos,LayerPos,iLayerPos,bShowOrNot);};
    /**
     * One flag switches the mode on or off for the given library map position.
     */
    public boolean SetOneMapShowMode(boolean bSetOnOrCancelOneMapMode,int libMapPos){return SetOneMapShowMode(mPos,bSetOnOrCancelOneMapMode,libMapPos);};
    /**
     * Five-argument overload with name and MMSI; it reaches a different native from the
     * three-argument version.
     */
    public boolean SetOtherVesselBasicInfo(int vesselPos,float shipLength,float shipBreath,String pStrShipName,int mmsi){return SetOtherVesselBasicInfo(mPos,vesselPos,shipLength,shipBreath,pStrShipName,mmsi);};
    public boolean SetOtherVesselShowColor(int otherVesselNum,boolean bUseDefaultColor,int vslRed,int vslGreen,int vslBlue,boolean bUseDefualtVectorColor,int vectorRed,int vectorGreen,int vectorBlue){return SetOtherVesselShowColor(mPos,otherVesselNum,bUseDefaultColor,vslRed,vslGreen,vslBlue,bUseDefualtVectorColor,vectorRed,vectorGreen,vectorBlue);};
    public void SetPointSelectJudgeDist(int pointHitPointDist,int pointHitLineDist){SetPointSelectJudgeDist(mPos,pointHitPointDist,pointHitLineDist);};
    public boolean SetRouteBePlannedOrAlternated(int routeID,boolean bPlanedRouteOrAlterated){return SetRouteBePlannedOrAlternated(mPos,routeID,bPlanedRouteOrAlterated);};
    public boolean SetRouteName(int routeID,String pRouteName){return SetRouteName(mPos,routeID,pRouteName);};
    /**
     * bSetAllRoutes and routeID are both sent; the colour values travel even when bSetNewColor is
     * false.
     */
    public boolean SetRouteShowOrNot(boolean bSetAllRoutes,int routeID,boolean bShowOrNot,boolean bSetNewColor,int red,int green,int blue){return SetRouteShowOrNot(mPos,bSetAllRoutes,routeID,bShowOrNot,bSetNewColor,red,green,blue);};
    public void SetS52FontSizeZoomRatio(float zoomRatio){SetS52FontSizeZoomRatio(mPos,zoomRatio);};
    public void SetS52SymbolSizeZoomRatio(float zoomRatio){SetS52SymbolSizeZoomRatio(mPos,zoomRatio);};
    /**
     * Pairs with GetSafetyDepth; both cross to native code on every call.
     */
    public void SetSafetyDepth(float depth){SetSafetyDepth(mPos,depth);};
    public void SetScaleBarPosition(boolean bUseDefaultPosition,int setScaleBarPointX,int setScaleBarPointY){SetScaleBarPosition(mPos,bUseDefaultPosition,setScaleBarPointX,setScaleBarPointY);};
    public void SetScaleBarUnit(boolean bUnitNmOrKm){SetScaleBarUnit(mPos,bUnitNmOrKm);};
    public void	SetShowNineNineBoxOrNot(boolean bDrawOrNot){SetShowNineNineBoxOrNot(mPos,bDrawOrNot);};
    public boolean SetSoundingSetPointDepth(int memPos,int LayerPos,int iLayerPos,int pointPosInSoundingSet,float newDepth){return SetSoundingSetPointDepth(mPos,memPos,LayerPos,iLayerPos,pointPosInSoundingSet,newDepth);};
    public void SetSoundingShowColor(boolean bSetSoundingColor,int soundingRed,int soundingGreen,int soundingBlue,int soundingRed2,int soundingGreen2,int soundingBlue2){SetSoundingShowColor(mPos,bSetSoundingColor,soundingRed,soundingGreen,soundingBlue,soundingRed2,soundingGreen2,soundingBlue2);};
    public void SetStandardAisTargetLen(float standardLength,float standardWidth){SetStandardAisTargetLen(mPos,standardLength,standardWidth);};
    public void SetUsingPlainOrSymbolBndry(boolean bUsingSymbolBndry){SetUsingPlainOrSymbolBndry(mPos,bUsingSymbolBndry);};
    public void SetUseSmpSymbolOrNot(boolean bUseOrNot){SetUseSmpSymbolOrNot(mPos,bUseOrNot);};
    public void SetUsingTraditionOrSimpleSymbol(boolean bUsingTradSymbol){SetUsingTraditionOrSimpleSymbol(mPos,bUsingTradSymbol);};
    public boolean SetWayPointAsAimPoint(int wpID,boolean bAim,float direction,float offset){return SetWayPointAsAimPoint(mPos,wpID,bAim,direction,offset);};
    public boolean SetWayPointCircle(int wpID,float radiusByMeter,int colorRed,int colorGreen,int colorBlue,float radiusByMeter2,int color2Red,int color2Green,int color2Blue){return SetWayPointCircle(mPos,wpID,radiusByMeter,colorRed,colorGreen,colorBlue,radiusByMeter2,color2Red,color2Green,color2Blue);};
    public boolean SetWayPointCoor(int wpID,int pointX,int pointY){return SetWayPointCoor(mPos,wpID,pointX,pointY);};
    /**
     * bSetAllWayPoints and wayPointID travel together; GetWayPointShowOrNot reads back a boolean
     * array rather than one flag.
     */
    public boolean SetWayPointShowOrNot(boolean bSetAllWayPoints,int wayPointID,boolean bShowOrNot){return SetWayPointShowOrNot(mPos,bSetAllWayPoints,wayPointID,bShowOrNot);};
    /**
     * Takes wpPos, a position, while the surrounding waypoint setters take wpID.
     */
    public boolean SetWayPointShowText(int wpPos,boolean bSetText,String pStrText,boolean bSetFontSize,int fontSize,boolean bSetColor,int pFontColorRed,int pFontColorGreen,int pFontColorBlue){return SetWayPointShowText(mPos,wpPos,bSetText,pStrText,bSetFontSize,fontSize,bSetColor,pFontColorRed,pFontColorGreen,pFontColorBlue);};
    public boolean SetWayPointUsage(int wpID,String pStrUsage){return SetWayPointUsage(mPos,wpID,pStrUsage);};
    /**
     * The tm... wrappers address objects by layer and in-layer position only, with no map
     * position, unlike the (memPos, LayerPos, iLayerPos) calls above.
     */
    public boolean tmAddLayerAttribute(int layerPos,int nDataType,String attrName){return tmAddLayerAttribute(mPos,layerPos,nDataType,attrName);};
    /**
     * tmAppendLayer returns nothing, so the new layer's position must be found afterwards, for
     * example through tmGetLayerCount.
     */
    public void tmAppendLayer(int layerType){tmAppendLayer(mPos,layerType);};
    public boolean tmSetLayerName(int layerPos,String strName){return tmSetLayerName(mPos,layerPos,strName);};
    public boolean tmAppendObjectInLayer(int layerPos,int iObjType){return tmAppendObjectInLayer(mPos,layerPos,iObjType);};
    public boolean tmClearLayer(int layerPos){return tmClearLayer(mPos,layerPos);};
    public boolean tmCopyObject(int LayerPos,int iLayerPos,int dstLayerPos){return tmCopyObject(mPos,LayerPos,iLayerPos,dstLayerPos);};
    public boolean tmDeleteGeoObject(int LayerPos,int iLayerPos){return tmDeleteGeoObject(mPos,LayerPos,iLayerPos);};
    public boolean tmDeleteLayer(int layerPos){return tmDeleteLayer(mPos,layerPos);};
    public boolean tmDeleteOnePointOfLineOrFaceObject(int LayerPos,int iLayerPos,int pointPosInLine){return tmDeleteOnePointOfLineOrFaceObject(mPos,LayerPos,iLayerPos,pointPosInLine);};
    public void tmDrawGeoObject(int LayerPos,int iLayerPos){tmDrawGeoObject(mPos,LayerPos,iLayerPos);};
    public int tmGetFaceObjectCoorCount(int LayerPos,int iLayerPos){return tmGetFaceObjectCoorCount(mPos,LayerPos,iLayerPos);};
    public int tmGetLayerCount(){return tmGetLayerCount(mPos);};
    public int tmGetLayerObjectAttrCount(int layerPos){return tmGetLayerObjectAttrCount(mPos,layerPos);};
    /**
     * layerPos and attrPos are longs here, while the other tm calls use ints.
     */
    public int tmGetLayerObjectAttrType(long layerPos,long attrPos){return tmGetLayerObjectAttrType(mPos,layerPos,attrPos);};
    public int tmGetLayerObjectCount(int layerPos){return tmGetLayerObjectCount(mPos,layerPos);};
    public int tmGetLayerPosFromID(int layerID){return tmGetLayerPosFromID(mPos,layerID);};
    public int tmGetLineObjectCoorCount(int LayerPos,int iLayerPos){return tmGetLineObjectCoorCount(mPos,LayerPos,iLayerPos);};
    public int tmGetObjectGeoType(int LayerPos,int iLayerPos){return tmGetObjectGeoType(mPos,LayerPos,iLayerPos);};
    /**
     * ID lookups in both directions return int arrays, built entirely by native code.
     */
    public int[] tmGetObjectIDFromPos(int LayerPos,int iLayerPos){return tmGetObjectIDFromPos(mPos,LayerPos,iLayerPos);};
    public int[] tmGetObjectPosFromID(int LayerId,int innerLayerId){return tmGetObjectPosFromID(mPos,LayerId,innerLayerId);};
    public boolean tmGetObjectShowOrNot(int LayerPos,int iLayerPos){return tmGetObjectShowOrNot(mPos,LayerPos,iLayerPos);};
    public boolean tmMoveObjectInScrn(int LayerPos,int iLayerPos,int scrnX,int scrnY){return tmMoveObjectInScrn(mPos,LayerPos,iLayerPos,scrnX,scrnY);};
    public boolean tmMoveOnePointOfLineOrFaceObject(int LyerPos,int iLayerPos,int pointPosInLine,int newGeoPositionX,int newGeoPositionY){return tmMoveOnePointOfLineOrFaceObject(mPos,LyerPos,iLayerPos,pointPosInLine,newGeoPositionX,newGeoPositionY);};
    public boolean tmOpenMapDataFile(String pFilePathName,boolean bClearOldData){return tmOpenMapDataFile(mPos,pFilePathName,bClearOldData);};
    public boolean tmRotateLineObjectInScrn(int LayerPos,int iLayerPos,int centerGeoPointX,int centerGeoPointY,float rotateAngleByDegree){return tmRotateLineObjectInScrn(mPos,LayerPos,iLayerPos,centerGeoPointX,centerGeoPointY,rotateAngleByDegree);};
    /**
     * Here geoPoCount comes before the arrays, while in AddHighLightFaceObject the count follows
     * them; keep each call's argument order.
     */
    public boolean tmSetFaceObjectCoors(int LayerPos,int iLayerPos,int geoPoCount,int[] pGeoPointsX,int[] pGeoPointsY){return tmSetFaceObjectCoors(mPos,LayerPos,iLayerPos,geoPoCount,pGeoPointsX,pGeoPointsY);};
    /**
     * Twenty-one style values after mPos, passed in order; the text and font arguments are
     * Strings.
     */
    public boolean tmSetFaceObjectStyle(int LayerPos,int iLayerPos,boolean bFillColor,int colorRed,int colorGreen,int colorBlue,int transparency,int patternSymbolID,int patternSymbolSpaceWidth,int patternSymbolSpaceHeight,String pStrText,String pStrFontName,int fontHeight,int fontColorRed,int fontColorGreen,int fontColorBlue,boolean bIsBold,boolean bIsItalic,boolean bAtCenterOrBottom,int textOffsetX,int textOffsetY){return tmSetFaceObjectStyle(mPos,LayerPos,iLayerPos,bFillColor,colorRed,colorGreen,colorBlue,transparency,patternSymbolID,patternSymbolSpaceWidth,patternSymbolSpaceHeight,pStrText,pStrFontName,fontHeight,fontColorRed,fontColorGreen,fontColorBlue,bIsBold,bIsItalic,bAtCenterOrBottom,textOffsetX,textOffsetY);};
    public boolean tmSetFaceObjectStyleReferLibrary(int LayerPos,int iLayerPos,int libFaceStyleID,boolean bSetFillColor,int colorRed,int colorGreen,int colorBlue,boolean bSetFillTransparency,int transparency,boolean bSetPatternColor,int patternColorRed,int patternColorGreen,int patternColorBlue){return tmSetFaceObjectStyleReferLibrary(mPos,LayerPos,iLayerPos,libFaceStyleID,bSetFillColor,colorRed,colorGreen,colorBlue,bSetFillTransparency,transparency,bSetPatternColor,patternColorRed,patternColorGreen,patternColorBlue);};
    public boolean tmSetLayerDrawOrNot(int iLayerPos,boolean bDrawOrNot){return tmSetLayerDrawOrNot(mPos,iLayerPos,bDrawOrNot);};
    public boolean tmSetLayerSaveToFileOrNot(int layerPos,boolean bSaveOrNot){return tmSetLayerSaveToFileOrNot(mPos,layerPos,bSaveOrNot);};
    public boolean tmSetLineObjectCoors(int LayerPos,int iLayerPos,int geoPoCount,int[] pGeoPointsX,int[] pGeoPointsY){return tmSetLineObjectCoors(mPos,LayerPos,iLayerPos,geoPoCount,pGeoPointsX,pGeoPointsY);};
    /**
     * Twenty-three style values after mPos in native order; several are consecutive ints, so a
     * swap compiles silently.
     */
    public boolean tmSetLineObjectStyle(int LayerPos,int iLayerPos,boolean bSetBasicLineStyle,boolean bSolidOrDashLine,int dashCycle,int dashLen,int lineWidth,int lineColorRed,int lineColorGreen,int lineColorBlue,int cycleSymbolID,int cycleSymbolLen,String strText,String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic,int textOffsetX,int textOffsetY,boolean bShowTextAlongLine){return tmSetLineObjectStyle(mPos,LayerPos,iLayerPos,bSetBasicLineStyle,bSolidOrDashLine,dashCycle,dashLen,lineWidth,lineColorRed,lineColorGreen,lineColorBlue,cycleSymbolID,cycleSymbolLen,strText,pStrFontName,fontHeight,red,green,blue,bIsBold,bIsItalic,textOffsetX,textOffsetY,bShowTextAlongLine);};
    public boolean tmSetLineObjectStyleReferLibrary(int LayerPos,int iLayerPos,int libStyleID,boolean bSetColor,int lineColorRed,int lineColorGreen,int lineColorBlue,boolean bSetWidth,int lineWidth){return tmSetLineObjectStyleReferLibrary(mPos,LayerPos,iLayerPos,libStyleID,bSetColor,lineColorRed,lineColorGreen,lineColorBlue,bSetWidth,lineWidth);};
    public boolean tmSetObjectAsSymbolLineObject(int LayerPos,int iLayerPos,boolean bSetOrCancelToBeSymbolObj){return tmSetObjectAsSymbolLineObject(mPos,LayerPos,iLayerPos,bSetOrCancelToBeSymbolObj);};
    public boolean tmSetObjectAttrValueString(int LayerPos,int iLayerPos,int attrPos,String pSrcString){return tmSetObjectAttrValueString(mPos,LayerPos,iLayerPos,attrPos,pSrcString);};
    public boolean tmSetObjectDynamicObjectOrNot(int LayerPos,int iLayerPos,boolean bDynamicObjectOrNot){return tmSetObjectDynamicObjectOrNot(mPos,LayerPos,iLayerPos,bDynamicObjectOrNot);};
    public boolean tmSetPointObjectCoor(int LayerPos,int iLayerPos,int geoX,int geoY){return tmSetPointObjectCoor(mPos,LayerPos,iLayerPos,geoX,geoY);};
    public boolean tmSetPointObjectStyle(int LayerPos,int iLayerPos,int symbolID,boolean bSetTrueTypeSymbolColor,int trueTypeSymbolColorRed,int trueTypeSymbolColorGreen,int trueTypeSymbolColorBlue,int trueTypeSymbolSize,String strText,String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic,int symbolOffsetX,int symbolOffsetY,int textOffsetX,int textOffsetY){return tmSetPointObjectStyle(mPos,LayerPos,iLayerPos,symbolID,bSetTrueTypeSymbolColor,trueTypeSymbolColorRed,trueTypeSymbolColorGreen,trueTypeSymbolColorBlue,trueTypeSymbolSize,strText,pStrFontName,fontHeight,red,green,blue,bIsBold,bIsItalic,symbolOffsetX,symbolOffsetY,textOffsetX,textOffsetY);};
    public boolean tmSetPointObjectStyleReferLibrary(int LayerPos,int iLayerPos,int symbolID,boolean bSetColor,int red,int green,int blue,float zoomScale){return tmSetPointObjectStyleReferLibrary(mPos,LayerPos,iLayerPos,symbolID,bSetColor,red,green,blue,zoomScale);};
    /**
     * Takes a library track position, like LoadHistoryTrackPoints.
     */
    public boolean UnloadHistoryTrackPoints(int libTrackPos){return UnloadHistoryTrackPoints(mPos,libTrackPos);};
    public boolean UnloadMapFromMemory(int memMapPos){return UnloadMapFromMemory(mPos,memMapPos);};
    public boolean UpdateUserMapFromLayersConfigureFile(String pStrCfgFile,boolean bIfKeepOldMapDataFile){return UpdateUserMapFromLayersConfigureFile(mPos,pStrCfgFile,bIfKeepOldMapDataFile);};
    public boolean ZoomInByScreenRect(int leftTopScrnPoX,int leftTopScrnPoY,int rightDownScrnPoX,int rightDownScrnPoY){return ZoomInByScreenRect(mPos,leftTopScrnPoX,leftTopScrnPoY,rightDownScrnPoX,rightDownScrnPoY);};
    public void ZoomS52SymbolOrFontSize(float zoomSymbolSizeRatio,float zoomFontSizeRatio){ZoomS52SymbolOrFontSize(mPos,zoomSymbolSizeRatio,zoomFontSizeRatio);};
    /**
     * Count, position-to-ID and ID-to-position for symbols follow the same pattern as the line and
     * face styles.
     */
    public int GetSymbolCount(){return GetSymbolCount(mPos);};
    public int GetSymbolIDFromPos(int symbolPos){return GetSymbolIDFromPos(mPos,symbolPos);};
    public int GetSymbolPosOfID(int symbolID){return GetSymbolPosOfID(mPos,symbolID);};

    public M_POINT getWayPointCoor(int wpID){
    	// Waypoint coordinate text parsed like the other two-field getters, throwing on missing or
    	// padded fields.
    	String[] array=GetWayPointCoor(mPos,wpID).split(",");
    	M_POINT point=new M_POINT();
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    /**
     * Float array passed back unchanged; its length comes from native code.
     */
    public float[] GetWayPointCircleRadius(int wpID){return GetWayPointCircleRadius(mPos,wpID);};
    public int GetWayPointIDFromPos(int wpPos){return GetWayPointIDFromPos(mPos,wpPos);};
    public String GetWayPointName(int wpID){return GetWayPointName(mPos,wpID);};
    public int GetWayPointPosFromID(int wpID){return GetWayPointPosFromID(mPos,wpID);};
    /**
     * Boolean array for one waypoint, unlike the single boolean setter.
     */
    public boolean[] GetWayPointShowOrNot(int wpID){return GetWayPointShowOrNot(mPos,wpID);};
    public String GetWayPointUsageString(int wpID){return GetWayPointUsageString(mPos,wpID);};
    public int GetWayPointsCount(){return GetWayPointsCount(mPos);};
    /*
     * 对获取的字符串进行进行分割
     */
    public PointArrayInfo tmGetFaceObjectCoors(int LayerPos,int iLayerPos)
    {
    	// Forwards to the native TM_GetFaceObjectCoor, whose name differs in spelling and case
    	// from this wrapper.
    	String str=TM_GetFaceObjectCoor(mPos,LayerPos,iLayerPos);
    	PointArrayInfo pointArray=PointArrayInfo.String2PointArrayInfo(str);
    	return pointArray;
    };
    /*
     * 对获取的字符串进行进行分割
     */
    public PointArrayInfo tmGetLineObjectCoors(int LayerPos,int iLayerPos)
    {
    	// Forwards to TM_GetLineObjectCoors and parses through PointArrayInfo, like the face
    	// version.
    	String str=TM_GetLineObjectCoors(mPos,LayerPos,iLayerPos);
    	PointArrayInfo pointArray=PointArrayInfo.String2PointArrayInfo(str);
    	return pointArray;
    };
    /*
     * 分割成点的两个坐标
     */
    public M_POINT tmGetPointObjectCoor(int LayerPos,int iLayerPos)
    {
    	// The native's text is split at commas into two int fields, with the same failure rules as
    	// the other point getters.
    	String[] array=TM_GetPointObjectCoors(mPos,LayerPos,iLayerPos).split(",");
    	M_POINT point=new M_POINT();
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    /**
     * Position-in-route to waypoint ID; GetWayPointPosInRoute on the next line maps back.
     */
    public int GetWayPointIDInRouteByPos(int routeId,int wapPointPosInRoute){return GetWayPointIDInRouteByPos(mPos,routeId,wapPointPosInRoute);};
    public int GetWayPointPosInRoute(int routeId,int wapPointId){return GetWayPointPosInRoute(mPos,routeId,wapPointId);};
    /**
     * Both selectors return an int, with no parsing on the Java side.
     */
    public int SelectRouteIdByScrnPoint(int scrnX, int scrnY){return SelectRouteIdByScrnPoint(mPos,scrnX,scrnY);};
    public int SelectWayPointByScrnPoint(int scrnX, int scrnY){return SelectWayPointByScrnPoint(mPos,scrnX,scrnY);};
    /**
     * wpID is a long here, though the other waypoint calls take ints.
     */
    public float[] GetWayPointRadialLineAngle(long wpID){return GetWayPointRadialLineAngle(mPos,wpID);};
    public M_POINT getCurrentAimPoint(){
    	// Reads the aim point text first, then splits; the point object is discarded when the
    	// parsing throws.
    	String str=GetCurrentAimPoint(mPos);
    	M_POINT point=new M_POINT();
    	String[] array=str.split(",");
    	point.x = Integer.parseInt(array[0]);
    	point.y = Integer.parseInt(array[1]);
    	return point;
    };
    /**
     * Area given as two arrays and a count; the matching ship positions come back as an int array.
     */
    public int[] GetShipsPosByGeoArea(int[] arrAreaGeoPoX,int[] arrAreaGeoPoY,int iAreaGeoPoCount){return GetShipsPosByGeoArea(mPos,arrAreaGeoPoX,arrAreaGeoPoY,iAreaGeoPoCount);};
    public int[] GetShipsPosByGeoCircleArea(int circleCenterGeoPoX,int circleCenterGeoPoY,int radiusByMeter){return GetShipsPosByGeoCircleArea(mPos,circleCenterGeoPoX,circleCenterGeoPoY,radiusByMeter);};
    /**
     * Returns the native boolean unchanged.
     */
    public boolean ClearOwnShipHistoryTracks(){return ClearOwnShipHistoryTracks(mPos);};
    
    //本地方法，objectPos为对象索引
    private native boolean createObject(int objectPos);
    /**
     * Each native here takes the slot index first. JNI binds them by class and method name or by
     * native registration, so renaming one, changing its parameter types or moving the class out
     * of mellerio.skia breaks the link, which shows only at run time as UnsatisfiedLinkError.
     */
    private native boolean DeleteObject(int objectPos);
    private native int Init(int objectPos,String strWorkPath);
    private native boolean RefreshDrawer(int objectPos,Bitmap bitmap,String strTtfPath);
    private native boolean ViewDraw(int objectPos,Bitmap bitmap,String afterDrawClass,String afterDrawMethod);
    private native void ReleaseDrawerResources(int objectPos);
    private native boolean ReInitDrawer(int objectPos,String strWorkPath,boolean bKeepOldData,boolean bForceResetPin);
    private native void ResizeDrawer(int objectPos,long newWidth,long newHeight);
    private native void SetMapMoreOffset(int objectPos,int moreXOffset,int moreYOffset);
    private native boolean RemoveOtherVessel(int objectPos,int vesselPos);
    private native void ClearOtherVessels(int objectPos);
    private native int GetOtherVesselCount(int objectPos);
    private native int GetOtherVesselID(int objectPos,int vesselPos);
    private native int GetOtherVesselPosOfID(int objectPos,int vesselID);
    private native void SetOwnShipBasicInfo(int objectPos,String pStrShipName,String pStrMmsi,float shipLength,float shipBreath);
    private native void SetOwnShipShowSymbol(int objectPos,boolean bUseStandS52Symbol,int symbolId,boolean bRotateWithCourse,int tinySymbolId,float showTinySymbolScale);
    private native boolean SetOtherVesselBasicInfo(int objectPos,int vesslePos,float shipLength,float shipBreath);
    /**
     * An overloaded native: under default JNI name lookup, overloads are told apart by a long
     * symbol name that encodes argument types, so each overload binds to its own native function.
     */
    private native boolean SetOtherVesselBasicInfo(int objectPos,int vesselPos,float shipLength, float shipBreath,String pStrShipName, int mmsi);
    private native void SetDrawShipOptions(int objectPos,boolean bSetOwnshipOrOtherVessel,boolean bShowCourseAndSpeedVector,boolean bShowTimeMarksOnVector,boolean bShowHeadingLine,float vectorLenTimePer,int vectorStable,int vectorTimeMarkIntvl,int memStoreTrackPointsLength,int showTrackPointsLength);
    private native boolean ClearHistoryTracks(int objectPos);
    private native boolean SetAisTypeInfo(int objectPos,long typeID,String pStrTypeName,boolean bUseStandardS52Symbol,long symbolID,float zoomSymbolRatio,boolean bSetColor,long symbolColor,long tinySymbolID,float showTinySymbolScale,boolean bShowRealSize,boolean bZoomWithScale,float zoomBaseScale,boolean bRotateSymbolWithCourse);
    private native boolean SetAisTargetType(int objectPos,int otherVesselPos,int typeID);
    private native String GetHistoryTrackInfo(int objectPos,int vesselPos);
    private native String GetOtherVesselCurrentInfo(int objectPos,int vesselPos);
    private native String GetOwnShipBasicInfo(int objectPos);
    private native String GetOtherVesselBasicInfo(int objectPos,int vesselPos);
    private native void SetOwnShipCurrentInfo(int objectPos,int currentGeoPoX,int currentGeoPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater);
    private native String GetOwnShipCurrentInfo(int objectPos);
    public native String GetHistoryTrackPoints(int objectPos,int trackPos);
    private native float GetCurrentScale(int objectPos);
    private native void SetCurrentScale(int objectPos,float scale);
    private native void CenterMap(int objectPos,int centpointx,int centpointy);
    private native boolean OverViewLibMap(int objectPos,int libMapPos);
    private native int AddAisType(int objectPos,String strType);
    private native float GetGeoLenFromScrnLen(int objectPos,int scrnLen);
    private native float GetScrnLenFromGeoLen(int objectPos,float geoLenByMm);
    private native double GetDistBetwTwoPoint(int objectPos,int geoStartPoX,int geoStartPoY,int geoEndPoX,int geoEndPoY);
    private native double GetBearingBetwTwoPoint(int objectPos,int geoStartPoX,int geoStartPoY,int geoEndPoX,int geoEndPoY);
    private native String GetDesPointOfCrsAndDist(int objectPos,int geoStartPoX,int geoStartPoY,double dist,double course);
    private native String GetObjectCenterPoint(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native int GetColorModel(int objectPos);
    private native void SetColorModel(int objectPos,int colorMode);
    private native int GetDisplayCategory(int objectPos);
    private native void SetDisplayCategory(int objectPos,int category);
    private native int AddAnEmptySymbol(int objectPos);
    private native boolean AddHighLightFaceObject(int objectPos,int[] pGeoPointsx,int[] pGeoPointsy,int facePoCount);
    private native boolean AddHighLightLineObject(int objectPos,int[] pGeoPointsx,int[] pGeoPointsy,int linePoCount);
    private native boolean AddHighLightPointObject(int objectPos,int geoPointX,int geoPointY);
    private native int AddRoute(int objectPos,String routename,int[] pids,int count,boolean bPlanedRouteOrAlterated);
    private native boolean AddRoutesFromFile(int objectPos,String StrRouteFileName);
    private native boolean AddRouteWayPoint(int objectPos,int routeID,int addWpPos,int[] addWpIDs,int addWpCount);
    private native int AddWayPoint(int objectPos,int pointx,int pointy,String pStrName,float radius,String strUsage);
    private native float CaculateScale(int objectPos,int centerMapGeoPointX,int centerMapGeoPointY,int distOnScreenByPixel,float distOnMapByMeter);
    private native void CenterMemMaps(int objectPos,int centerSpherePoX,int centerSpherePoY,boolean bSphereOrPlaneGeo);
    private native boolean CheckEncMapFileVersion(int objectPos,String strFilePathName,int baseEdition,int updtEditon);
    private native void ClearHighLightFaceObject(int objectPos);
    private native void ClearHighLightLineObject(int objectPos);
    private native void ClearHighLightPointObject(int objectPos);
    private native void ClearMemMaps(int objectPos);
    private native boolean ClearShipMemTrackPoints(int objectPos,boolean bSetOwnshipOrOtherVessel,boolean bSetAllOtherVessel,int vesselID);
    private native void CloseMap(int objectPos,int libMapPos);
    private native boolean EncryptYmcFile(int objectPos,String pStrSrcFileName,String pStrDstFileName,int iKeyNumber);
    private native String EnlargeDrawRect(int objectPos,int enlargeWidth);
    private native void Exit(int objectPos,boolean bExitFlag);
    private native void ExportMapLibToFile(int objectPos);
    private native boolean DeleteGeoObject(int objectPos,int memMapPos,int layerPos,int innerLayerPos);
    private native boolean DeleteHistoryTrack(int objectPos,int trackPos);
    private native boolean DeleteRoute(int objectPos,int delRouteID);
    private native boolean DeleteRouteWayPoint(int objectPos,int routeID,int delWpPos,int delWpCount);
    private native boolean DeleteSymbol(int objectPos,int symbolID);
    private native boolean DeleteWayPoint(int objectPos,int wpID);
    private native boolean DrawArc(int objectPos,int centerPointx,int centerPointy,int radius,float startArc,float endArc,int outlineWidth,boolean bFill,boolean bClockWise,int transparency);
    private native boolean DrawCircle(int objectPos,int centerPointx,int centerPointy,int radius,boolean bFill,boolean bDrawEdge);
    private native boolean DrawDashLine(int objectPos,int[] pLnPointsX,int[] pLnPointsY,int lnPointCount,int lineWidth,int lineColor,int dashCycle,int dashLen);
    private native boolean DrawEllipse(int objectPos,int centerPointx,int centerPointy,int width,int height,boolean bFill,boolean bDrawEdge);
    private native boolean DrawFaceWithLibFaceStyle(int objectPos,int libFaceStyleID,int[] pFacePointsX,int[] pFacePointsY,int facePoCount,boolean bSetFillColor,int fillColorR,int fillColorG,int fillColorB,boolean bSetPatternColor,int patternColorR,int patternColorG,int patternColorB);
    private native void DrawLine(int objectPos,int startPointX,int startPointY,int endPointX,int endPointY);
    private native boolean DrawLineWithLibLineStyle(int objectPos,int libLineStyleID,int[] pLinePointsX,int[] pLinePointsY,int linePoCount,boolean bSetColor,int colorR,int colorG,int colorB,boolean bSetWidth,int penWidth);
    private native boolean DrawPointWithLibSymbol(int objectPos,int symbolID,int pointX,int pointY,boolean bSetColor,int red,int green,int blue,float zoomScale);
    private native boolean FillPolygon(int objectPos,int[] pPointsX,int[] pPointsY,int poCount,boolean bDrawEdges,int transparency);
    private native boolean DrawPolyline(int objectPos,int[] pPointsX,int[] pPointsY,int poCount);
    private native boolean DrawUserMapLayerStyleAtPoint(int objectPos,int layerNum,int layerStyleNum,int scrnPointX,int scrnPointY,String pStrExampleText,int drawStyleScopeWidth,int backGroundColorRed,int backGroundColorGreen,int backGroundColorBlue);
    private native void DrawWordMap(int objectPos);
    private native boolean FocusLibMap(int objectPos,int libMapPos);
    private native String GeoCoor2PlaneCoor(int objectPos,int mGeoPoX,int mGeoPoY);
    private native int GetAisTargetType(int objectPos,int otherVesselPos);
    private native float GetAreaOfGeoRegion(int objectPos,int poCount,int[] geoRegionPointsX,int[] geoRegionPointsY);
    private native String GetDepthShadesMode(int objectPos);
    private native String GetScrnPoFromGeoPo(int objectPos,int spherePointX,int spherePointY);
    private native int GetDrawerScreenHeight(int objectPos);
    private native int GetDrawerScreenWidth(int objectPos);
    private native int GetFaceInnerBndryCoorCount(int objectPos,int memPos,int LayerPos,int iLayerPos,int innerBndryPos);
    private native String GetFaceInnerBndryCoors(int objectPos,int memPos,int LayerPos,int iLayerPos,int innerBndryPos);
    private native int GetFaceInnerBndryCount(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native int GetFaceOutBndryCoorCount(int objectPos,int memPos,int LayerPos,int iLayerPos);
	private native String GetFaceOutBndryCoors(int objectPos,int memPos,int LayerPos,int iLayerPos);
	private native String GetGeoPoFromScrnPo(int objectPos,int spherePointX,int spherePointY);
	private native boolean GetIfOnDrawRadarMode(int objectPos);
	private native boolean GetIfShowCountry(int objectPos);
    private native boolean GetIfShowGrid(int objectPos);
    private native boolean GetIfShowMapFrame(int objectPos);
    private native boolean GetIfShowNorthArrow(int objectPos);
    private native boolean GetIfShowOwnship(int objectPos);
    private native boolean GetIfShowScaleBar(int objectPos);
    private native boolean GetIfShowText(int objectPos);
    private native boolean GetIfShowWorldMap(int objectPos);
    private native int GetLayerCount(int objectPos,int mapPos);
    private native boolean GetLayerDrawOrNot(int objectPos,int mapPos,int layerPos);
    private native String GetLayerInfo(int objectPos,int mapPos,int layerPos);
    private native String GetLayerObjectAttrInfo(int objectPos,int mapPos,int layerPos,int layerObjectPos);
    private native int GetLayerObjectAttrPosByToken(int objectPos,int mapPos,int layerPos,String pAttrToken);
    private native int GetLayerObjectCountOfMap(int objectPos,int memMapPos,int layerPos);
    private native int GetLayerPosByToken(int objectPos,int mapPos,String strLayerToken);
    private native int GetLibFaceStyleCount(int objectPos);
    private native int GetLibFaceStyleIDFromPos(int objectPos,int libFsPos);
    private native int GetLibFaceStylePosOfID(int objectPos,int libFsID);
    private native int GetLibLineStyleCount(int objectPos);
    private native int GetLibLineStyleIDFromPos(int objectPos,int libLsPos);
    private native int GetLibLineStylePosOfID(int objectPos,int libLsID);
    private native int GetLibMapCount(int objectPos);
    private native String GetLibMapInfo(int objectPos,int libMapPos);
    private native int GetLibMapPosByMapFileName(int objectPos,String pStrMapFileName);
    private native int GetLibMapPosInMem(int objectPos,int libMapPos);
    private native int GetLibMapPosOfName(int objectPos,String pStrMapName);
    private native int GetLibMapScaleMin(int objectPos,int libMapPos);
    private native int GetLineObjectCoorCount(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native String GetLineObjectCoors(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native String GetLinePointNearestToPoint(int objectPos,int geoPointX,int geoPointY,int geoLineStartPointX,int geoLineStartPointY,int geoLineEndPointX,int geoLineEndPointY,boolean bRetPointOnLineSection);
    private native float GetLoadMapScaleFactor(int objectPos);
    private native int GetMapElementPosOfID(int objectPos,int libMapID);
    private native String GetMapOffset(int objectPos);
    private native float GetMapRotatedAngle(int objectPos);
    private native int GetMemMapCount(int objectPos);
    private native int GetMemMapID(int objectPos,int mapPos);
    private native String GetMemMapInfo(int objectPos,int libMapPos);
    private native int GetMemMapPosInLib(int objectPos,int memMapPos);
    private native int GetMemMapPosOfID(int objectPos,int id);
    private native String GetNineNineBoxCenterGeoPo(int objectPos);
    private native String GetNineNineNumberByGeoPo(int objectPos,int GeoPoX,int GeoPoY,int iLevelNumber);
    private native String GetObjectAttrValue(int objectPos,int memPos,int LayerPos,int iLayerPos,int attrPos);
    private native String GetObjectExtent(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native int GetObjectGeoType(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native int GetOtherVesselPosOfMMSI(int objectPos,int mmsi);
    private native String GetPointObjectCoor(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native boolean GetRouteBePlannedOrAlternated(int objectPos,int routeID);
    private native int GetRouteIDFromPos(int objectPos,long globalRoutePos);
    private native String GetRouteName(int objectPos,long routeID);
    private native int GetRoutePosFromID(int objectPos,int routeID);
    private native boolean GetRouteShowOrNot(int objectPos,int routeID);
    private native String GetRouteWayPointsCoor(int objectPos,int routeID);
    private native int GetRouteWayPointsCount(int objectPos,int routeID);
    private native int[] GetRouteWayPointsID(int objectPos,int routeID);
    private native int GetRoutesCount(int objectPos);
    private native String GetScrnPointsFromGeoPoints(int objectPos,int[] arrScrnPoX,int[] arrScrnPoY,int iScrnPoCount);
    private native String GetSoundPointSelectByGeoPoint(int objectPos,int sphereGeoPointX,int sphereGeoPointY,int maxDistByMmToSounding);
    private native int GetSoundingSetPointCount(int objectPos,int memPos,int LayerPos,int iLayerPos);
    private native String GetSoundingSetPointDepth(int objectPos,int memPos,int LayerPos,int iLayerPos,int pointPosInSoundingSet);
    private native float[] GetTwoShipsDcpaAndTcpa(int objectPos,long firstShipGeoPoX,long firstShipGeoPoY,float firstShipSpeed,float firstShipDirection,long secondShipGeoPoX,long secondShipGeoPoY,float secondShipSpeed,float secondShipDirection);
	private native boolean GetUsePlainBndryOrNot(int objectPos);
	private native boolean GetUseSmpSymbolOrNot(int objectPos);
	private native int GetWayPointIDFromPos(int objectPos,int wpPos);
	private native String GetWayPointName(int objectPos,int wpID);
	private native int GetWayPointPosFromID(int objectPos,int wpID);
	private native boolean[] GetWayPointShowOrNot(int objectPos,int wpID);
	private native String GetWayPointUsageString(int objectPos,int wpID);
	private native int GetWayPointsCount(int objectPos);
	private native String GetWorkDirectory(int objectPos);
	private native int GetYMCFileEncryptKey(int objectPos);
	private native boolean InterChangeTwoMapPos(int objectPos,int firstMemMapPos,int secondMemMapPos);
	private native boolean IsHistoryTrackPointsLoaded(int objectPos,int trackPos);
    private native boolean IsLibMapLoaded(int objectPos,long libMapPos);
    private native String GetYimapEncFileExtension(int objectPos);
    private native void SetLanguage(int objectPos,boolean bLanguageFlag);
    private native void SetGridLineShowOrNot(int objectPos,boolean bShowOrNot);
    private native void SetIfShowCountry(int objectPos,boolean bShowCntry);
    private native void SetIfShowGrid(int objectPos,boolean bShowGrid);
    private native void SetIfShowMapFrame(int objectPos,boolean bIfShow);
    private native void SetIfShowNorthArrow(int objectPos,boolean bIfShow);
    private native void SetIfShowOwnship(int objectPos,boolean bShowOrNot);
    private native void SetIfShowScaleBar(int objectPos,boolean bIfShow);
    private native void SetIfShowSounding(int objectPos,boolean bShow);
    private native void SetIfShowText(int objectPos,boolean bIfShow);
    private native void SetIfShowWorldMap(int objectPos,boolean bShowWorldMap);
    private native boolean SetLibMapLoadScale(int objectPos,int libMapPos,float minScaleToLoadAndShow);
    private native void SetLoadMapScaleFactor(int objectPos,float scaleFactorToOriginalScale);
    private native void SetMapScreenSize(int objectPos,int width,int height);
    private native void SetMapToForcelyRefresh(int objectPos);
    private native void SetMemMapsCurrentScale(int objectPos,float scale);
    private native void SetMemMapsOffset(int objectPos,int xOffset,int yOffset);
    private native void SetNewTrackJudgeDist(int objectPos,int distByMeter);
    private native void SetNewTrackJudgeTimeInterval(int objectPos,int timeIntervalByMin);
    private native void SetNineNineBoxCenterGeoPo(int objectPos,int curGeoPoX,int curGeoPoY);
    private native boolean SetObjectAttrValueString(int objectPos,int memPos,int LayerPos,int iLayerPos,int attrPos,String pSrcString);
    private native boolean SetObjectShowOrNot(int objectPos,int memPos,int LayerPos,int iLayerPos,boolean bShowOrNot);
	private native boolean SetOneMapShowMode(int objectPos,boolean bSetOnOrCancelOneMapMode,int libMapPos);
	private native boolean SetOtherVesselShowColor(int objectPos,int otherVesselNum,boolean bUseDefaultColor,int vslRed,int vslGreen,int vslBlue,boolean bUseDefualtVectorColor,int vectorRed,int vectorGreen,int vectorBlue);
	private native boolean SetOtherVesselShowText(int objectPos,int otherVesselNum,boolean bUseDefaultText,String pStrText,boolean bSetFontSize,int fontSize,boolean bSetColor,int fontColorRed,int fontColorGreen,int fontColorBlue);
	private native void SetPointSelectJudgeDist(int objectPos,int pointHitPointDist, int pointHitLineDist);
	private native boolean SetRouteBePlannedOrAlternated(int objectPos,int routeID,boolean bPlanedRouteOrAlterated);
	private native boolean SetRouteName(int objectPos,int routeID,String pRouteName);
	private native boolean SetRouteShowOrNot(int objectPos,boolean bSetAllRoutes,int routeID,boolean bShowOrNot,boolean bSetNewColor, int red, int green,int blue);
	private native void SetS52FontSizeZoomRatio(int objectPos,float zoomRatio);
	private native void SetS52SymbolSizeZoomRatio(int objectPos,float zoomRatio);
	private native void SetSafetyDepth(int objectPos,float depth);
	private native void SetScaleBarPosition(int objectPos,boolean bUseDefaultPosition,int setScaleBarPointX,int setScaleBarPointY);
	private native void SetShowNineNineBoxOrNot(int objectPos,boolean bDrawOrNot);
	private native boolean SetSoundingSetPointDepth(int objectPos,int memPos,int LayerPos,int iLayerPos,int pointPosInSoundingSet,float newDepth);
	private native void SetSoundingShowColor(int objectPos,boolean bSetSoundingColor,int soundingRed,int soundingGreen,int soundingBlue,int soundingRed2,int soundingGreen2,int soundingBlue2);
	private native void SetStandardAisTargetLen(int objectPos,float standardLength, float standardWidth);
    private native void SetUsingPlainOrSymbolBndry(int objectPos,boolean bUsingSymbolBndry);
    private native void SetUseSmpSymbolOrNot(int objectPos,boolean bUseOrNot);
    private native void SetUsingTraditionOrSimpleSymbol(int objectPos,boolean bUsingTradSymbol);
    private native boolean SetWayPointAsAimPoint(int objectPos,int wpID,boolean bAim,float direction,float offset);
    private native boolean SetWayPointCircle(int objectPos,int wpID,float radiusByMeter,int colorRed,int colorGreen,int colorBlue,float radiusByMeter2,int color2Red,int color2Green,int color2Blue);
    private native boolean SetWayPointCoor(int objectPos,int wpID,int pointX,int pointY);
    private native boolean SetWayPointRadialLine(int objectPos,int wpID,float radiusByMeter,int colorRed,int colorGreen,int colorBlue,float radiusByMeter2,int color2Red,int color2Green,int color2Blue);
    private native boolean SetWayPointShowOrNot(int objectPos,boolean bSetAllWayPoints,int wayPointID,boolean bShowOrNot);
	private native boolean SetWayPointShowText(int objectPos,int wpPos,boolean bSetText,String pStrText,boolean bSetFontSize,int fontSize,boolean bSetColor,int pFontColorRed,int pFontColorGreen,int pFontColorBlue);
	private native boolean SetWayPointUsage(int objectPos,int wpID,String pStrUsage);
	private native boolean SetWorkDirectory(int objectPos,String pStrWorkDir,String pStrDataDir);
    private native void SetYMCFileEncryptKey(int objectPos,int keyNumber);
    private native boolean tmAddLayerAttribute(int objectPos,int layerPos,int nDataType,String attrName);
    private native boolean tmAddOnePointToLineOrFaceObject(int objectPos,int LayerPos,int iLayerPos,int pointPosInLine,int geoPointX,int geoPointY);
    private native boolean tmAppendObjectInLayer(int objectPos,int layerPos,int iObjType);
    private native boolean tmClearLayer(int objectPos,int layerPos);
    private native boolean tmCopyObject(int objectPos,int LayerPos,int iLayerPos,int dstLayerPos);
    private native boolean tmDeleteGeoObject(int objectPos,int LayerPos,int iLayerPos);
    private native boolean tmDeleteLayer(int objectPos,int layerPos);
    private native boolean tmDeleteOnePointOfLineOrFaceObject(int objectPos,int LayerPos,int iLayerPos,int pointPosInLine);
    private native boolean tmGetObjectShowOrNot(int objectPos,int LayerPos,int iLayerPos);
    private native boolean tmMoveObjectInScrn(int objectPos,int LayerPos,int iLayerPos,int scrnX,int scrnY);
    private native boolean tmMoveOnePointOfLineOrFaceObject(int objectPos,int LyerPos,int iLayerPos,int pointPosInLine,int newGeoPositionX,int newGeoPositionY);
    private native boolean tmOpenMapDataFile(int objectPos,String pFilePathName,boolean bClearOldData);
    private native boolean tmRotateLineObjectInScrn(int objectPos,int LayerPos,int iLayerPos,int centerGeoPointX,int centerGeoPointY,float rotateAngleByDegree);
    private native boolean tmSetFaceObjectCoors(int objectPos,int LayerPos,int iLayerPos,int geoPoCount,int[] pGeoPointsX,int[] pGeoPointsY);
    private native boolean tmSetLayerName(int objectPos,int layerPos,String strName);
    private native boolean tmSetLineObjectCoors(int objectPos,int LayerPos,int iLayerPos,int geoPoCount,int[] pGeoPointsX,int[] pGeoPointsY);
    private native boolean tmSetLineObjectStyle(int objectPos,int LayerPos,int iLayerPos,boolean bSetBasicLineStyle,boolean bSolidOrDashLine,int dashCycle,int dashLen,int lineWidth,int lineColorRed,int lineColorGreen,int lineColorBlue,int cycleSymbolID,int cycleSymbolLen,String strText,String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic,int textOffsetX,int textOffsetY,boolean bShowTextAlongLine);
    private native boolean tmSetObjectAsSymbolLineObject(int objectPos,int LayerPos,int iLayerPos,boolean bSetOrCancelToBeSymbolObj);
    private native boolean tmSetObjectAttrValueString(int objectPos,int LayerPos,int iLayerPos,int attrPos,String pSrcString);
    private native boolean tmSetObjectDynamicObjectOrNot(int objectPos,int LayerPos,int iLayerPos,boolean bDynamicObjectOrNot);
	private native boolean tmSetPointObjectCoor(int objectPos,int LayerPos,int iLayerPos,int geoX,int geoY);
    /**
     * Native behind tmGetPointObjectCoor; its text must hold two comma-separated ints.
     */
    private native String TM_GetPointObjectCoors(int objectPos,int LayerPos,int iLayerPos);
    private native boolean TextOutAtPoint(int objectPos,String pStrText,int pointX,int pointY);
    private native boolean UnloadHistoryTrackPoints(int objectPos,int libTrackPos);
    private native boolean UnloadMapFromMemory(int objectPos,int memMapPos);
    private native boolean UpdateUserMapFromLayersConfigureFile(int objectPos,String pStrCfgFile,boolean bIfKeepOldMapDataFile);
    private native boolean ZoomInByScreenRect(int objectPos,int leftTopScrnPoX,int leftTopScrnPoY,int rightDownScrnPoX,int rightDownScrnPoY);
    private native void ZoomS52SymbolOrFontSize(int objectPos,float zoomSymbolSizeRatio,float zoomFontSizeRatio);
    private native int GetSymbolCount(int objectPos);
    private native int GetSymbolIDFromPos(int objectPos,int symbolPos);
    private native int GetSymbolPosOfID(int objectPos,int symbolID);
    private native boolean SaveS57MemMapToFile(int objectPos,int memMapPos,String pStrFileName,boolean bOption);
    private native int tmGetLayerPosFromID(int objectPos,int layerID);
    private native int tmGetLayerObjectCount(int objectPos,int layerPos);
    private native int tmGetLayerObjectAttrType(int objectPos,long layerPos,long attrPos);
	private native int tmGetLayerCount(int objectPos);
	private native boolean tmSetPointObjectStyle(int objectPos,int LayerPos,int iLayerPos,int symbolID,boolean bSetTrueTypeSymbolColor,int trueTypeSymbolColorRed,int trueTypeSymbolColorGreen,int trueTypeSymbolColorBlue,int trueTypeSymbolSize,String strText,String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic,int symbolOffsetX,int symbolOffsetY,int textOffsetX,int textOffsetY);
	private native int tmGetLineObjectCoorCount(int objectPos,int LayerPos,int iLayerPos);
	private native int tmGetObjectGeoType(int objectPos,int LayerPos,int iLayerPos);
	private native boolean GetDrawerPastingByMemScrn(int objectPos);
	private native int tmGetFaceObjectCoorCount(int objectPos,int LayerPos,int iLayerPos);
	private native boolean tmSetFaceObjectStyle(int objectPos,int LayerPos,int iLayerPos,boolean bFillColor,int colorRed,int colorGreen,int colorBlue,int transparency,int patternSymbolID,int patternSymbolSpaceWidth,int patternSymbolSpaceHeight,String pStrText,String pStrFontName,int fontHeight,int fontColorRed,int fontColorGreen,int fontColorBlue,boolean bIsBold,boolean bIsItalic,boolean bAtCenterOrBottom,int textOffsetX,int textOffsetY);
	private native String TM_GetFaceObjectCoor(int objectPos,int LayerPos,int iLayerPos);
	private native String TM_GetLineObjectCoors(int objectPos,int LayerPos,int iLayerPos);
    private native int AddOtherVessel(int objectPos,boolean bArpaOrAisTarget,int currentPoX,int currentPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater);
    private native boolean ClearOwnShipHistoryTracks(int objectPos);
    private native String GetCurrentAimPoint(int objectPos);
    private native boolean GetDrawRadarOrNot(int objectPos);
    private native int GetGeoCoorMultiFactor(int objectPos);
    private native int GetHistoryTrackCount(int objectPos);
    private native int GetHistoryTrackIDFromPos(int objectPos,int trackPos);
    private native String GetHistoryTrackPoint(int objectPos,int trackPos,int poPos);
    private native int GetHistoryTrackPointCount(int objectPos,int trackPos);
    private native int GetHistoryTrackPosFromID(int objectPos,int trackID);
    private native boolean GetIfShowSounding(int objectPos);
    private native boolean GetIfUseScaleMin(int objectPos);
    private native boolean GetLanguage(int objectPos);
    private native float GetMapRoatedAngle(int objectPos);
    private native float GetSafetyDepth(int objectPos);
    private native int[] GetShipsPosByGeoArea(int objectPos,int[] arrAreaGeoPoX,int[] arrAreaGeoPoY,int iAreaGeoPoCount);
    private native int[] GetShipsPosByGeoCircleArea(int objectPos,int circleCenterGeoPoX,int circleCenterGeoPoY,int radiusByMeter);
    private native float[] GetWayPointCircleRadius(int objectPos,int wpID);
    private native String GetWayPointCoor(int objectPos,int wpID);
    private native int GetWayPointIDInRouteByPos(int objectPos,int routeId,int wapPointPosInRoute);
    private native int GetWayPointPosInRoute(int objectPos,int routeId,int wapPointId);
    private native float[] GetWayPointRadialLineAngle(int objectPos,long wpID);
    private native boolean HighLightSelectedObject(int objectPos,int memPos,int LayerPos,int iLayerPos,int pointRed,int pointGreen,int pointBlue,int lineRed,int lineGreen,int lineBlue,int lineWidth,int areaRed,int areaGreen,int areaBlue,int areaFillTransparency,boolean bCenterTheObject,boolean bEditing,int iEditingLinePoint);
    private native void HighlightOtherVessel(int objectPos,int otherVesselPos);
    private native boolean IsGeoFaceSelectByScrnPoint(int objectPos,int scrnPoX,int scrnPoY,int[] pGeoFaceSpherePointsX,int[] pGeoFaceSpherePointsY,int facePoCount);
    private native boolean IsGeoLineSelectByScrnPoint(int objectPos,int scrnPointX,int scrnPointY,int[] pGeoLineSpherePointsX,int[] pGeoLineSpherePointsY,int linePoCount,int pointAtLineDist);
    private native boolean IsGeoObjectNearPoint(int objectPos,int scrnPointX,int scrnPointY,int memPos,int layerPos,int iLayerPos,int nearDist);
    private native boolean IsGeoObjectSelectedByArea(int objectPos,long objectMemMapPos,long objectLayPos,long objectInnerLayerPos,long areaCenterPointX,long areaCenterPointY,long areaRadius);
    private native boolean IsGeoPointSelectByScrnPoint(int objectPos,int scrnPointX,int scrnPointY,int geoSpherePointX,int geoSpherePointY,int pointSelectDist);
    private native boolean IsLibMapSelectedByLineSection(int objectPos,int libMapPos,int lineStartPointX,int lineStartPointY,int lineEndPointX,int lineEndPointY);
    private native boolean IsLineSectionCrossPolygon(int objectPos,int lineStartPointX,int lineStartPointY,int lineEndPointX,int lineEndPointY,int[] pPolygonPointsX,int[] pPolygonPointsY,int polygonPoCount,boolean bGeoCoorOrScrnCoor);
    private native String IsMapInCurrentScrn(int objectPos,int libMapPos);
    private native String IsMapInScrnRect(int objectPos,int libMapPos,int scrnRectLeftTopX,int scrnRectLeftTopY,int scrnRectRightDownX,int scrnRectRightDownY);
    private native boolean IsMapLoaded(int objectPos,int libMapPos);
    private native boolean IsPointInFace(int objectPos,int pointX,int pointY,int[] pFacePointsX,int[] pFacePointsY,int facePoCount);
    private native boolean IsPointInFaceGeoObject(int objectPos,int scrnPointX,int scrnPointY,int memPos,int LayerPos,int iLayerPos,boolean bGeoCoorOrScrnCoor);
    private native boolean IsShipApproachingIsolatedDanger(int objectPos,int ownShipPointX,int ownShipPointY,float toDangerDistLimitByMeter);
    private native String IsShipApprochingCautionArea(int objectPos,int ownShipPointX,int ownShipPointY,double fCourse,float approchDistLimitByMeter);
    private native String IsShipApprochingRestrictedArea(int objectPos,int ownShipPointX,int ownShipPointY,double fCourse,float approchDistLimitByMeter);
    private native boolean IsShipCrossingSafeAreaCenterLine(int objectPos,int ownShipPointX,int ownShipPointY,float approchDistLimitByMeter);
    private native boolean IsShipCrossingSafetyContour(int objectPos,int ownShipPointX,int ownShipPointY,float fCourse,float approchDistLimitByMeter);
    private native String IsShipOffRoute(int objectPos,int mShipPointX,int mShipPointY,int routeID,float offRouteDistLimitByMeter);
    private native boolean LoadHistoryTrackPoints(int objectPos,int libTrackPos);
    private native boolean LoadMapToMemory(int objectPos,int libMapPos);
    private native boolean MoveMapPos(int objectPos,int oldMemMapPos,int newMemMapPos);
    private native int OpenMap(int objectPos,String strFilePathName);
    private native boolean OverViewGeoRect(int objectPos,int leftDownGeoPoX,int leftDownGeoPoY,int rightUpGeoPoX,int rightUpGeoPoY);
    private native String PlaneCoor2GeoCoor(int objectPos,int mPlanePoX,int mPlanePoY);
    private native int[] QueryObjectsByKeyWordsString(int objectPos,String pStrKeyWords);
    private native boolean ReadHistoryTracksFromFile(int objectPos);
    private native boolean ReadOwnShipTrackFromFile(int objectPos);
    private native boolean RenameLibMap(int objectPos,int libMapPos,String newName);
    private native void RotateMapByScrnCenter(int objectPos,float rotateAngle);
    private native boolean SaveCurrentTrackToLibrary(int objectPos,boolean bOwnShipOrOtherVessel,int vesselPos);
    private native boolean SaveHistoryTrackPoints(int objectPos,int trackPos);
    private native boolean SaveHistoryTracksToFile(int objectPos);
    private native void SaveMapLibBasicInfo(int objectPos);
    private native boolean SaveMemScrnToImageFile(int objectPos,String pStrFileName,int leftTopPointX,int leftTopPointY,int rightDownPointX,int rightDownPointY,int imageType);
    private native boolean SaveOwnShipTrackToFile(int objectPos);
    private native boolean SaveRoutesToFile(int objectPos,String pStrRouteFileName);
    private native boolean SaveScrnToBmpFile(int objectPos,int leftTopPointX,int leftTopPointY,int rightDownPointX,int rightDownPointY,String pStrFileName);
    private native int SaveScrnToBmpFileStream(int objectPos,String pStrFileName,int bufferSize);
    private native void SaveSymbolsToFile(int objectPos);
    private native boolean SelectGeoObjectByLineSection(int objectPos,int memPos,int layerPos,int innerLayerPos,int lineStartPointX,int lineStartPointY,int lineEndPointX,int lineEndPointY,float distByMmToSelectObject);
    private native boolean SelectObjectByScrnPo(int objectPos,int memPos,int LayerPos,int iLayerPos,int scrnPoX,int scrnPoY);
    private native String SelectObjectsByGeoCircle(int objectPos,int centerGeoPointX,int centerGeoPointY,int raduisByMeter);
    private native String SelectObjectsByScrnPo(int objectPos,int scrnPoX,int scrnPoY);
    private native String SelectObjectsByScrnRect(int objectPos,int iLeftTopPointX,int iLeftTopPointY,int iRightDownPointX,int iRightDownPointY);
    private native int SelectOtherVesselByScrnPoint(int objectPos,int scrnPointX,int scrnPointY);
    private native String SelectPointObjectsByGeoSector(int objectPos,int centerGeoPointX,int centerGeoPointY,int raduisByMeter,float startAngle,float endAngle);
    private native int SelectRouteIdByScrnPoint(int objectPos,int scrnX,int scrnY);
    private native int SelectWayPointByScrnPoint(int objectPos,int scrnX,int scrnY);
    private native void SetAllLayerDrawOrNot(int objectPos,int mapPos,boolean bDrawOrNot);
    private native void SetAllMetaLayerDrawOrNot(int objectPos,boolean bDrawOrNot);
    private native void SetBackGroundColor(int objectPos,int red,int green,int blue);
    private native boolean SetCurrentBrush(int objectPos,int red,int green,int blue);
    private native boolean SetCurrentFont(int objectPos,String pStrFontName,int fontHeight,int red,int green,int blue,boolean bIsBold,boolean bIsItalic);
    private native boolean SetCurrentPen(int objectPos,int width,int red,int green,int blue);
    private native void SetDectectSafeDepthBufferWidth(int objectPos,float bufferWidth);
    private native void SetDepthShadesMode(int objectPos,boolean bTwoShadesOrFourShades,float shallowDepth,float safetyDepth,float deepDepth);
    private native void SetDeviceID(int objectPos,int deviceID);
    private native void SetDrawNineNineBoxStyle(int objectPos,int maxRed,int maxGreen,int maxBlue,int midRed,int midGreen,int midBlue,int minRed,int minGreen,int minBlue,int nameRed,int nameGreen,int nameBlue);
    private native void SetDrawOwnShipSpecialOptions(int objectPos,boolean bShowCourseAndSpeedVector,boolean bShowTimeMarksOnVector,boolean bShowHeadingLine,int vectorStable,int vectorTimeMarkIntvl,int showTrackPointsLength);
    private native void SetDrawRadarOrNot(int objectPos,boolean bDrawOrNot);
    private native void SetDrawShipHeadingLineLenByMm(int objectPos,int ownShipHeadLineLen,int otherShipHeadingLineLen);
    /**
     * The ten-argument native overload, reached only from the ten-argument SetDrawShipOptions
     * wrapper.
     */
    private native void SetDrawShipOptions(int objectPos,boolean bSetOwnshipOrOtherVessel,boolean bShowCourseAndSpeedVector,boolean bShowTimeMarksOnVector,boolean bShowHeadingLine,float vectorLenTimePer,int vectorStable,int vectorTimeMarkIntvl,int memStoreTrackPointsLength,int showTrackPointsLength,boolean memTrackTimeLenByMin);
    private native void SetDrawerPastingByMemScrn(int objectPos,boolean bPasting);
    private native boolean SetEncColor(int objectPos,String pStrColorToken,int red,int green,int blue);
    private native boolean SetGeoObjectScaleMin(int objectPos,int memPos,int LayerPos,int iLayerPos,float scaleMin);
    private native void SetHaloTextBakColor(int objectPos,int red,int green,int blue);
    private native boolean SetHistoryTrackInfo(int objectPos,int trackPos,String pStrName,String pStrUsage,float fMaxLength);
    /**
     * Unlike its neighbours, this native takes no slot index.
     */
    private native void SetIfOnAutoLoadMapMode(boolean bOnOrOff);
    private native void SetIfOnDrawRadarMode(int objectPos,boolean bOnOrOff);
    private native void SetIfUseSafeDepthLineDectect(int objectPos,boolean bUseDectect,boolean bShowAlarm);
    private native void SetIfUseScaleMin(int objectPos,boolean bUse);
    private native void SetIfUseTextOutLineEffect(int objectPos,boolean bUse);
    private native void SetIfYmcFileNeedEncrypt(int objectPos,boolean bNeedEncrypt);
    private native void SetLayerDrawOrNot(int objectPos,int mapPos,int layerPos,boolean bDrawOrNot);
    private native boolean SetLayerSubStyleParams(int objectPos,int mapPos,int layerPos,int styleIndex,boolean bSetColor,boolean bSetWidth,int red,int green,int blue);
    private native boolean SetOtherVesselCurrentInfo(int objectPos,int otherVesselNum,int currentPoX,int currentPoY,float heading,float courseOverGround,float courseThrghWater,float speedOverGround,float speedThrghWater);
    private native boolean SetOtherVesselDrawOrNot(int objectPos,int vesselNum,boolean bDrawOrNot);
    private native void SetScaleBarUnit(int objectPos,boolean bUnitNmOrKm);
    private native boolean SetShipTrackShowOrNot(int objectPos,boolean bSetOwnshipOrOtherVessel,boolean bSetAllOtherVessel,int vesselID,boolean bShowOrNot);
    private native void SetStartShowOtherVesselTextScale(int objectPos,int scale);
    private native boolean SetSymbolAsTrueTypeSymbol(int objectPos,int symbolID,String pStrFontName,int charCode,int fontSize,int fontColor);
    private native void tmAppendLayer(int objectPos,int layerType);
    private native void tmDrawGeoObject(int objectPos,int LayerPos,int iLayerPos);
    private native int tmGetLayerIDFromPos(int objectPos,int layerPos);
    private native String tmGetLayerName(int objectPos,int layerPos);
    private native int tmGetLayerObjectAttrCount(int objectPos,int layerPos);
    private native int[] tmGetObjectIDFromPos(int objectPos,int LayerPos,int iLayerPos);
    private native int[] tmGetObjectPosFromID(int objectPos,int LayerId,int innerLayerId);
    private native void tmRedo(int objectPos);
    private native boolean tmSetArcTypeLineObjectParams(int objectPos,int LayerPos,int iLayerPos,boolean bSetCenterPoint,int centerGeoPointX,int centerGeoPointY,boolean bSetRadius,float radiusByMeter,boolean bSetStartAngle,float startAngle,boolean bSetEndAngle,float endAngle);
    private native boolean tmSetFaceObjectStyleReferLibrary(int objectPos,int LayerPos,int iLayerPos,int libFaceStyleID,boolean bSetFillColor,int colorRed,int colorGreen,int colorBlue,boolean bSetFillTransparency,int transparency,boolean bSetPatternColor,int patternColorRed,int patternColorGreen,int patternColorBlue);
    private native boolean tmSetLayerDrawOrNot(int objectPos,int iLayerPos,boolean bDrawOrNot);
    private native boolean tmSetLayerSaveToFileOrNot(int objectPos,int layerPos,boolean bSaveOrNot);
    private native boolean tmSetLineObjectStyleReferLibrary(int objectPos,int LayerPos,int iLayerPos,int libStyleID,boolean bSetColor,int lineColorRed,int lineColorGreen,int lineColorBlue,boolean bSetWidth,int lineWidth);
    private native boolean tmSetPointObjectStyleReferLibrary(int objectPos,int LayerPos,int iLayerPos,int symbolID,boolean bSetColor,int red,int green,int blue,float zoomScale);
    private native boolean tmSetSectorTypeLineObjectParams(int objectPos,int LayerPos,int iLayerPos,boolean bSetCenterPoint,int centerGeoPointX,int centerGeoPointY,boolean bSetRadius,float radiusByMeter,boolean bSetStartAngle,float startAngle,boolean bSetEndAngle,float endAngle,boolean bSetRotateAngle,float rotateAngle);
    private native void tmSetTargetForRedoOperation(int objectPos);
    private native void tmUndo(int objectPos);
    private native boolean tmUpdateUserMapFromLayersCfgFile(int objectPos,String pStrCfgFile,boolean bKeepOldMapDataFile);
}
