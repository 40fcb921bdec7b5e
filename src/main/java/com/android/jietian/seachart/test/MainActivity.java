/*
 * Hosts a chart view and drives the YimaLib instance it exposes through button handlers: zooming
 * by halving or doubling the current scale, adding a three-point route and placing the own ship
 * near it, and helpers that fill the chart with vessels and with point, line and face layers. Each
 * handler changes fMainView.mYimaLib and then calls postInvalidate so the view redraws. onCreate
 * copies the working directory into the app's files directory before inflating the layout, and
 * routeID carries the route id from AddRouteAndWayPoint to the off-route check.
 */
package com.android.jietian.seachart.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.jietian.seachart.R;

import mellerio.skia.YimaLib;

public class MainActivity extends AppCompatActivity {
    String tag = null;
    private SkiaDrawView fMainView;
    private Button routeButton;
    /**
     * Holds the id returned by the most recent AddRouteAndWayPoint call; AddShipsClick_Event reads
     * it right after refreshing it.
     */
    private int routeID;
    static {
        // Runs once on class initialization, so the library is loaded before onCreate or any
        // handler calls into YimaLib.
        YimaLib.LoadLib();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 复制工作目录到应用的files目录下
        String strfile = getApplicationContext().getFilesDir()
                .getAbsolutePath();
        // The copy runs before setContentView, so it finishes before the SkiaDrawView in the
        // layout is constructed.
        YimaLib.CopyWorkDir(getApplicationContext(), strfile);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_main2);
        //初始化画图容器
        fMainView = (SkiaDrawView) findViewById(R.id.skiaView);
        routeButton=(Button)findViewById(R.id.button_Route);
        routeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SecondActivity, which has its own SkiaDrawView and only zoom handlers.
                startActivity(new Intent().setClass(MainActivity.this,SecondActivity.class));
            }
        });
    }
    
    // 返回键直接退出程序，其他按键均被拦截
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // System.exit ends the whole process instead of finishing the activity, so no
            // back-stack navigation takes place.
            System.exit(0);
        }
        return true;
    }
    
    public void ZoomInClick_Event(View view) {
        Log.i(tag, "放大"); //输出放大

        // Halves the value from GetCurrentScale and writes it back; the redraw request below makes
        // the new scale visible.
        fMainView.mYimaLib.SetCurrentScale(fMainView.mYimaLib.GetCurrentScale() / 2);
        fMainView.postInvalidate();
    }

    public void ZoomOutClick_Event(View view) {
        Log.i(tag, "缩小");

        // Doubles the scale value, the inverse of ZoomInClick_Event, so one click of each restores
        // the previous scale.
        fMainView.mYimaLib.SetCurrentScale(fMainView.mYimaLib.GetCurrentScale() * 2);
        fMainView.postInvalidate();
    }
    public void AddShipsClick_Event(View view) {
        AddRouteAndWayPoint(); //添加航线和航点

        // Each click adds a new route and overwrites routeID, so this check uses the latest route.
        // The position (1200000000, 309900000) lies 100000 units below the first waypoint
        // (1200000000, 310000000) on the second coordinate.
        fMainView.mYimaLib.isShipOffRoute( 120 *10000000, 309900000, routeID, 1000);
        fMainView.mYimaLib.SetOwnShipCurrentInfo(120 *10000000, 309900000, 0, 0, 0, 0,0);
        fMainView.postInvalidate();
    }

    public void AddLayerClick_Event(View view) {
    }

    public void ConnectAisServer (){
    }

    //添加航线
    public void AddRouteAndWayPoint() {
        // Coordinates are integers scaled by 10000000: 120*10000000 = 1200000000 and 31*10000000 =
        // 310000000. The three waypoints share the first coordinate and step the second by
        // 2*10000000.
        int waypointid0 = fMainView.mYimaLib.AddWayPoint(120*10000000,31*10000000,"1",20,"1");
        int waypointid1 =fMainView.mYimaLib.AddWayPoint(120*10000000,33*10000000,"1",20,"1");
        int waypointid2 =fMainView.mYimaLib.AddWayPoint(120*10000000,35*10000000,"1",20,"1");
        int[] arr = new int[3];
        arr[0] = waypointid0;
        arr[1] = waypointid1;
        arr[2] = waypointid2;
        // The array and the count 3 describe the same three waypoint ids, in the order the route
        // visits them.
        int routeid0 = fMainView.mYimaLib.AddRoute("航线",arr,3,true);
        routeID = routeid0;
        fMainView.mYimaLib.GetRouteWayPointsID(routeid0);
        fMainView.mYimaLib.SetPointSelectJudgeDist(30,15);

        Toast.makeText(MainActivity.this,"添加航线航点",Toast.LENGTH_SHORT).show();
    }

    public void SetOwnShip (){
        //本船属性设置
        fMainView.mYimaLib.SetOwnShipBasicInfo("本船","123456789",100.0f,50.0f);
        fMainView.mYimaLib.SetOwnShipCurrentInfo(121*10000000,32*10000000,0,50,50,0,0);
        fMainView.mYimaLib.SetOwnShipShowSymbol(false,4,true,16,5000000);
        fMainView.mYimaLib.CenterMap(121*10000000,32*10000000);
        fMainView.postInvalidate();
        Toast.makeText( MainActivity.this,"测试设置本船",Toast.LENGTH_SHORT).show();
    }

    public void AddOtherVessel() {
        // Math.random returns values in [0,1), so ddlong spans [0,150) and ddlat [0,70);
        // multiplied by bishi, the largest product stays below 1500000000, within int range.
        int bishi = 10000000;//倍增比例尺
        //设置AIS选中判断条件
        fMainView.mYimaLib.SetPointSelectJudgeDist(40,10);
        int dd1 = fMainView.mYimaLib.AddAisType("AisType1");
        fMainView.mYimaLib.SetAisTypeInfo(dd1,"AisType1",false,1,1,false,0,2,500000,true,false,200000,true);
        for(int iShip =0;iShip<20000;iShip++){
            //随机位置
            double ddlong=Math.random()*150;
            double ddlat=Math.random()*70;
            fMainView.mYimaLib.AddOtherVessel(false,(int)(ddlong*bishi),(int)(ddlat*bishi),0.0f,0.0f,0.0f,0.0f,0.0f);
            // Passes the loop counter as the first argument, pairing the iShip-th vessel added
            // here with the AIS type dd1 created above.
            fMainView.mYimaLib.SetAisTargetType(iShip,dd1);
        }
        Toast.makeText(MainActivity.this,"模拟添加2W船",Toast.LENGTH_SHORT).show();
    }

    //添加面图层和面物标
    public void AddFaceLayerAndObject() {
        //添加面图层
        fMainView.mYimaLib.tmAppendLayer(3);
        // The newly appended layer is addressed as the last index, count minus one.
        int layerpos = fMainView.mYimaLib.tmGetLayerCount() - 1;
        fMainView.mYimaLib.tmSetLayerName(layerpos, "面图层图层");
        fMainView.mYimaLib.tmSetLayerDrawOrNot(layerpos, true);
        // 添加图层属性
        fMainView.mYimaLib.tmAddLayerAttribute(layerpos, 4, "物标名称");
        // 添加20个面物标
        for (int i = 0; i <20; i++) {
            fMainView.mYimaLib.tmAppendObjectInLayer(layerpos, 3);
            // curobjpos is the count after appending, so curobjpos-1 is the index of the object
            // just appended. Likewise attrpos-1 selects the last attribute, the name attribute
            // added above.
            int curobjpos = fMainView.mYimaLib.tmGetLayerObjectCount(layerpos);
            // 设置物标属性
            int attrpos = fMainView.mYimaLib.tmGetLayerObjectAttrCount(layerpos);

            fMainView.mYimaLib.tmSetObjectAttrValueString(layerpos, curobjpos - 1, attrpos - 1,
                    "face obj" + String.valueOf(i));
            int [] geox = new int[4];
            // Each face shifts by 10000000*i on the first coordinate and 1000000*i on the second.
            // For i=19 the largest value, 1113000000+190000000 = 1303000000, stays below
            // Integer.MAX_VALUE.
            geox[0] = 111*10000000 + 1000000 * i * 10;
            geox[1] = 1113000000 + 1000000 * i * 10;
            geox[2] = 1113000000+ 1000000 * i * 10;
            geox[3] = 111*10000000+ 1000000 * i * 10;

            int [] geoy = new int[4];
            geoy[0] = 25 * 10000000 + 1000000 * i;
            geoy[1] = 25 * 10000000 + 1000000 * i;
            geoy[2] = 245000000 + 1000000 * i;
            geoy[3] = 247000000 + 1000000 * i;
            // In the style call that follows, the colour components i*10 and 255-i*10 stay within
            // 0..255 for i up to 19 (190 and 65).
            fMainView.mYimaLib.tmSetFaceObjectCoors(layerpos, curobjpos - 1, 4, geox, geoy);
            // 设置物标显示样式
            fMainView.mYimaLib.tmSetFaceObjectStyle(layerpos, curobjpos - 1, true, i * 10, 255 - i * 10,
                    255 - i * 10, 50, i % 2 + 1, 0, 0, "face obj" + String.valueOf(i),
                    "", 20, 0, 0,0, true,false,true,0,0);
        }

        fMainView.postInvalidate();
        Toast.makeText(MainActivity.this,"添加面图层和20个面物标",Toast.LENGTH_SHORT).show();
    }

    //添加线图层和线物标
    public void AddLineLayerAndObject() {
        //添加线图层
        fMainView.mYimaLib.tmAppendLayer(2);
        int layerpos = fMainView.mYimaLib.tmGetLayerCount() - 1;
        fMainView.mYimaLib.tmSetLayerName(layerpos, "线图层");
        fMainView.mYimaLib.tmSetLayerDrawOrNot(layerpos, true);
        // 添加图层属性
        fMainView.mYimaLib.tmAddLayerAttribute(layerpos, 4, "物标名称");
        // 添加20个线物标
        for (int i = 0; i <20; i++) {
            // Same steps as the face layer: the line object gets the same four-vertex geometry
            // through tmSetLineObjectCoors.
            fMainView.mYimaLib.tmAppendObjectInLayer(layerpos, 2);
            int curobjpos = fMainView.mYimaLib.tmGetLayerObjectCount(layerpos);
            // 设置物标属性
            int attrpos = fMainView.mYimaLib.tmGetLayerObjectAttrCount(layerpos);
            fMainView.mYimaLib.tmSetObjectAttrValueString(layerpos, curobjpos - 1, attrpos - 1,
                    "line obj" + String.valueOf(i));

            int [] geox = new int[4];
            geox[0] = 111*10000000 + 1000000 * i * 10 ;
            geox[1] = 1113000000 + 1000000 * i * 10 ;
            geox[2] = 1113000000+ 1000000 * i * 10 ;
            geox[3] = 111*10000000+ 1000000 * i * 10;

            int [] geoy = new int[4];
            geoy[0] = 25 * 10000000 + 1000000 * i;
            geoy[1] = 25 * 10000000 + 1000000 * i;
            geoy[2] = 245000000 + 1000000 * i;
            geoy[3] = 247000000 + 1000000 * i;
            fMainView.mYimaLib.tmSetLineObjectCoors(layerpos, curobjpos - 1, 4, geox, geoy);
            // 设置物标显示样式
            fMainView.mYimaLib.tmSetLineObjectStyle(layerpos, curobjpos - 1, true, false, 0, 0, i,
                    i * 10, i * 10, 255 - i * 10, i % 2 + 1, 0,
                    "line obj" + String.valueOf(i), "", 20, 0, 0,0,true,false,0,0,false);
        }
        fMainView.postInvalidate();
        Toast.makeText(MainActivity.this,"添加线图层和20个线物标",Toast.LENGTH_SHORT).show();
    }

    //添加点图层和点物标
    public void AddPointLayerAndObject() {
        //添加点图层
        fMainView.mYimaLib.tmAppendLayer(1);
        int layerpos = fMainView.mYimaLib.tmGetLayerCount() - 1;
        fMainView.mYimaLib.tmSetLayerName(layerpos, "点图层");
        fMainView.mYimaLib.tmSetLayerDrawOrNot(layerpos, true);
        // 添加图层属性
        fMainView.mYimaLib.tmAddLayerAttribute(layerpos, 4, "物标名称");
        // 添加20个点物标
        for (int i = 0; i <20; i++) {
            fMainView.mYimaLib.tmAppendObjectInLayer(layerpos, 0);
            int curobjpos = fMainView.mYimaLib.tmGetLayerObjectCount(layerpos);
            // 设置物标属性
            int attrpos = fMainView.mYimaLib.tmGetLayerObjectAttrCount(layerpos);
            fMainView.mYimaLib.tmSetObjectAttrValueString(layerpos, curobjpos - 1, attrpos - 1,
                    "point obj" + String.valueOf(i));

            // Points use a 1000000 factor on a value ten times larger, so i=0 gives 1210000000 and
            // 330000000, on the same scale as 121*10000000. Each later point moves 1000000 on both
            // coordinates.
            int geox = (1210+i)*1000000;
            int geoy = (330+i)*1000000;
            fMainView.mYimaLib.tmSetPointObjectCoor(layerpos, curobjpos - 1, geox, geoy);
            // 设置物标显示样式
            fMainView.mYimaLib.tmSetPointObjectStyle(layerpos, curobjpos-1,i%2+1, true, i * 10, i * 10,
                    255 - i * 10, 20, "point obj" + String.valueOf(i), "", 20, 0, 0, 0,true,false,0,0,0,0);
        }

        fMainView.postInvalidate();
        Toast.makeText(MainActivity.this,"添加点图层和20个点物标",Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
