/*
 * Gathers the five gear constant interfaces so one type exposes them all.
 */
package shared.interfaces;

public interface GearConstants extends GearExclusive, GearRarity, GearSet, GearType, GearVariant {}
