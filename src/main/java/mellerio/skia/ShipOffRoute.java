/*
 * Holds whether the ship is off its route and by how many metres, filled from a comma-separated
 * pair.
 */
package mellerio.skia;

    public  class    ShipOffRoute
    {
        public boolean bOffRoute = false;
        public float offDistByMeter = 0;

    /**
     * Expects "bOffRoute,offDistByMeter", for example "true,152.5".
     */
    public static ShipOffRoute  String2ShipOffRoute(String strValue)
    {
        String[]    array;
        ShipOffRoute shipOffRoute = new ShipOffRoute();
        array = strValue.split(",");
        // Any text other than "true", ignoring case, gives false, "1" included.
        shipOffRoute.bOffRoute = Boolean.parseBoolean(array[0]);
        // A missing second field throws ArrayIndexOutOfBoundsException.
        shipOffRoute.offDistByMeter = Float.parseFloat(array[1]);

        return shipOffRoute;
    }
    };
