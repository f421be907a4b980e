package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parse and composeRequestBody variants Apollo declares on every operation, shared by all the
 * queries and mutations here. Each one ends in the operation's own mapper or
 * composeRequestBody(boolean, boolean, ScalarTypeAdapters).
 */
public interface GraphqlOperation<D extends Operation.Data, T, V extends Operation.Variables>
    extends Operation<D, T, V> {
  @Override
  default Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  default Response<T> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default Response<T> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  default ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  interface Query<D extends Operation.Data, T, V extends Operation.Variables>
      extends com.apollographql.apollo.api.Query<D, T, V>, GraphqlOperation<D, T, V> {
  }

  interface Mutation<D extends Operation.Data, T, V extends Operation.Variables>
      extends com.apollographql.apollo.api.Mutation<D, T, V>, GraphqlOperation<D, T, V> {
  }

  /**
   * Response data. Nothing writes data back (there is no normalized cache), so the marshaller
   * writes no fields.
   */
  interface ResponseData extends Operation.Data {
    @Override
    default ResponseFieldMarshaller marshaller() {
      return writer -> { };
    }
  }
}
