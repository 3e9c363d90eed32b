// Stand-in for the map module's bootstrap class (the module is served by no registry): nothing more.
package ti.map;

public final class MapBootstrap
{
}
