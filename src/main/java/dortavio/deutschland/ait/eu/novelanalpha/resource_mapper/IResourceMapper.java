/*
 * Looks up Android resource ids for string and drawable names.
 */
package dortavio.deutschland.ait.eu.novelanalpha.resource_mapper;

public interface IResourceMapper {

    int getStringByName(String s);

    int getDrawableByName(String s);
}
