/*
 * Maps the GraphQL ID scalar to Java String for Apollo's scalar handling.
 */
package nhs.ibd.com.nhsibd.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    ID {
        @Override
        public Class javaType() {
            return String.class;
        }

        @Override
        public String typeName() {
            return "ID";
        }
    };
}
