package com.installshield.qjml;

/**
 * Marks a bean whose properties may be read and written by name.
 */
public interface PropertyAccessible {
}
