/*
 * Plain data holder with an id and a name; Lombok's @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.zennerix.demo;

import lombok.Data;

@Data
public class MockBean {

    private Long id;

    private String name;
}
