package com.ralsavan.school.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The {header, body} envelope that the SMS, country, version and offline requests travel in. */
@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    @Test
    public void headerNamesTheInterfaceAndBodyIsLeftOutWhenEmpty() {
        RequestParams headerOnly = new RequestParams();
        headerOnly.setInterfaceName("common-api/region/listAllCountry");
        Map<String, Object> envelope = headerOnly.build();
        assertEquals("common-api/region/listAllCountry", ((Map<?, ?>) envelope.get("header")).get("interfaceName"));
        assertFalse(envelope.containsKey("body"));

        RequestParams withBody = new RequestParams();
        withBody.setInterfaceName("mall-api/sms/sendByTemplate");
        withBody.addBodyParam("mobile", "+1 5550101");
        assertEquals("+1 5550101", ((Map<?, ?>) withBody.build().get("body")).get("mobile"));
    }
}
