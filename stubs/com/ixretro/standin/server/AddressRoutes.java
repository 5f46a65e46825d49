// Stand-in for the app's back end: the REST routes of the shipping addresses (the address screens'
// AddressService). Each signed-in user has an address book; numbers (addrno) are given by the
// server. Form fields: country, province, city, detail, zipcode. Addresses are answered as
// {"id", "country", "province", "city", "detail", "zipcode"}.
package com.ixretro.standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class AddressRoutes {

    /** Status of an address the server refuses (missing detail, bad postal code). */
    public static final int ADDRESS_INVALID = 40001;
    /** Status of an addrno that is not the caller's. */
    public static final int ADDRESS_NOT_FOUND = 40404;

    private static final int MAX_FIELD = 200;
    private static final Pattern POSTAL_CODE = Pattern.compile("[A-Za-z0-9 -]{0,10}");

    /** uid -> addrno -> address (insertion order). */
    private final Map<Long, Map<String, Map<String, String>>> books = new HashMap<>();
    private final AtomicLong nextNumber = new AtomicLong(1);

    private AddressRoutes() {
    }

    /** Installs the routes; the returned book lets tests look at what the server keeps. */
    public static AddressRoutes install(StandInRestServer rest) {
        AddressRoutes r = new AddressRoutes();
        rest.route("GET", "address", req -> r.list(req.user().uid));
        rest.route("POST", "address", req -> r.add(req.user().uid, StandInRestServer.parseQuery(req.body)));
        rest.route("PUT", "address/{addrno}", req -> r.alter(req.user().uid, req.pathParam("addrno"), StandInRestServer.parseQuery(req.body)));
        rest.route("DELETE", "address", req -> r.delete(req.user().uid, req.param("ids")));
        return r;
    }

    /** The user's addresses, oldest first. */
    public synchronized List<Map<String, String>> list(long uid) {
        return new ArrayList<>(book(uid).values());
    }

    synchronized Map<String, String> add(long uid, Map<String, String> fields) {
        Map<String, String> address = checked(fields);
        String addrno = String.valueOf(nextNumber.getAndIncrement());
        address.put("id", addrno);
        book(uid).put(addrno, address);
        Map<String, String> result = new LinkedHashMap<>();
        result.put("addrno", addrno);
        return result;
    }

    synchronized String alter(long uid, String addrno, Map<String, String> fields) {
        Map<String, Map<String, String>> book = book(uid);
        if (!book.containsKey(addrno)) {
            throw new StandInException(ADDRESS_NOT_FOUND, "address not found: " + addrno);
        }
        Map<String, String> address = checked(fields);
        address.put("id", addrno);
        book.put(addrno, address);
        return "success";
    }

    /** ids: addrno values joined with commas; all must be the caller's, or none is deleted. */
    synchronized String delete(long uid, String ids) {
        Map<String, Map<String, String>> book = book(uid);
        List<String> numbers = new ArrayList<>();
        for (String id : ids.split(",")) {
            String n = id.trim();
            if (n.isEmpty()) continue;
            if (!book.containsKey(n)) {
                throw new StandInException(ADDRESS_NOT_FOUND, "address not found: " + n);
            }
            numbers.add(n);
        }
        if (numbers.isEmpty()) {
            throw new StandInException(ADDRESS_INVALID, "no address given");
        }
        for (String n : numbers) book.remove(n);
        return "success";
    }

    private Map<String, Map<String, String>> book(long uid) {
        return books.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private static Map<String, String> checked(Map<String, String> fields) {
        Map<String, String> address = new LinkedHashMap<>();
        for (String key : new String[]{"country", "province", "city", "detail", "zipcode"}) {
            String v = fields.getOrDefault(key, "").trim();
            if (v.length() > MAX_FIELD) {
                throw new StandInException(ADDRESS_INVALID, key + " is too long");
            }
            address.put(key, v);
        }
        if (address.get("detail").isEmpty()) {
            throw new StandInException(ADDRESS_INVALID, "detail is required");
        }
        if (!POSTAL_CODE.matcher(address.get("zipcode")).matches()) {
            throw new StandInException(ADDRESS_INVALID, "bad postal code");
        }
        return address;
    }
}
