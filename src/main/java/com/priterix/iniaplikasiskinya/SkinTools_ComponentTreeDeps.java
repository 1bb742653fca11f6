/*
 * Empty final class with no declared fields or methods.
 */
package com.priterix.iniaplikasiskinya;

public final class SkinTools_ComponentTreeDeps {
}
