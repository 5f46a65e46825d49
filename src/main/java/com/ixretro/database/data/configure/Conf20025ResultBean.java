package com.ixretro.database.data.configure;

/**
 * The data part of a pairing reply with status 20020 or 20025; the app only checks that it parses.
 */
public class Conf20025ResultBean {
}
