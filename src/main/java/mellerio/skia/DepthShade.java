/*
 * Turns one comma-separated record into a depth-shading setting: a shade-count flag, then shallow,
 * safety and deep depth values, parsed in that order into a new object.
 */
package mellerio.skia;

    public class   DepthShade
    {
        public boolean    pBTwoShadesOrFourShades = false;
        public float      pShallowDepth = 0;
        public float      pSafetyDepth = 0;
        public float      pDeepDepth = 0;

    public static DepthShade String2GetDepthShades(String strValue)
    {
        String[]    arry;
        arry = strValue.split(",");

        DepthShade  getDepth = new DepthShade();

        // Only 1 sets the two-shade flag; 0 and any other integer leave it false.
        int   iShades = Integer.parseInt(arry[0]);   //1 表示两色, 0 表示四色
        if(  iShades == 1){
            getDepth.pBTwoShadesOrFourShades = true;
        }
        else if( iShades == 0){
            getDepth.pBTwoShadesOrFourShades = false;
        }

        getDepth.pShallowDepth = Float.parseFloat(arry[1]);
        getDepth.pSafetyDepth = Float.parseFloat(arry[2]);
        getDepth.pDeepDepth = Float.parseFloat(arry[3]);

        return getDepth;
    }
    }
