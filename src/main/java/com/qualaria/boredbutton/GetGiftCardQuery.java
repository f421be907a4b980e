/*
 * Defines a GraphQL query that fetches one gift card by a UUID variable and maps the reply into
 * value objects. The constructor checks the id and wraps it in GetGiftCardVariables. That object
 * exposes the id as a name-to-value map and writes it through the UUID scalar adapter when the
 * request body is composed. On the reply, GetGiftCardData.DataMapper reads the single getGiftcard
 * object, which may be null, and hands it to GiftCard.GiftCardMapper, which reads twelve fields by
 * index into GiftCard.FIELDS. brandName and shortDescription are optional, and every other
 * GiftCard field is required and null-checked.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.SchemaFieldType;

/**
 * GetGiftCardData is both the raw and the wrapped result type because wrapData passes the data
 * through unchanged.
 */
public final class GetGiftCardQuery implements GraphqlOperation.Query<GetGiftCardQuery.GetGiftCardData, GetGiftCardQuery.GetGiftCardData, GetGiftCardQuery.GetGiftCardVariables> {
  /**
   * The $id variable is declared UUID!, matching the SchemaFieldType.UUID used when marshalling
   * it; the selection set must stay in step with GiftCard.FIELDS and GiftCardMapper.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query GetGiftCard($id: UUID!) {\n"
      + "  getGiftcard(id: $id) {\n"
      + "    __typename\n"
      + "    brandName\n"
      + "    category\n"
      + "    countries\n"
      + "    currencyCodes\n"
      + "    disclosure\n"
      + "    id\n"
      + "    images\n"
      + "    name\n"
      + "    productId\n"
      + "    shortDescription\n"
      + "    skus\n"
      + "  }\n"
      + "}");
  /**
   * Must match the operation name declared in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "GetGiftCard";
    }
  };
  /**
   * Built once in the constructor and returned as is by variables().
   */
  private final GetGiftCardVariables variables;

  /**
   * The check sits here because GetGiftCardVariables stores its id without one, so a null id fails
   * before any variables object exists.
   */
  public GetGiftCardQuery(Object id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new GetGiftCardVariables(id);
  }

  /**
   * Returns a new mapper per call, and its GiftCardMapper serves the one object it reads.
   */
  @Override
  public ResponseFieldMapper<GetGiftCardQuery.GetGiftCardData> responseFieldMapper() {
    return new GetGiftCardData.DataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  /**
   * The library composer reads this operation's name, variables and document text or id;
   * scalarTypeAdapters supplies the adapter that lets writeCustom serialize the UUID id.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixed identifier for this document when it is sent as a persisted query; it must be kept in
   * step with queryDocument.
   */
  @Override
  public String operationId() {
    return "e753b05dcfc3b72648f2e93a89ae0449ea7347de088a6f0163d5a07a1903afbd";
  }

  @Override
  public GetGiftCardVariables variables() {
    return variables;
  }

  @Override
  public GetGiftCardData wrapData(GetGiftCardData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Holds the single id variable in two forms: the field feeds the marshaller and the map feeds
   * valueMap().
   */
  public static final class GetGiftCardVariables extends Operation.Variables {
    private final Object id;

    /**
     * Insertion-ordered and transient. valueMap() exposes it only as an unmodifiable view.
     */
    private final transient Map valueMap = new LinkedHashMap();

    /**
     * Package-private and unchecked; the GetGiftCardQuery constructor does the null check.
     */
    GetGiftCardVariables(Object id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the id under the name "id" through the adapter for SchemaFieldType.UUID; that name
      // must match $id in queryDocument.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", SchemaFieldType.UUID, id);
        }
      };
    }

    @Override
    public Map valueMap() {
      // The returned view shows the map's current contents but rejects changes made through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the reply, holding the card or null.
   */
  public static class GetGiftCardData implements GraphqlOperation.ResponseData {
    /**
     * Declared nullable (true), and its arguments map records that the field's id argument is
     * bound to the variable named id rather than to a literal value.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forObject("getGiftcard", "getGiftcard", new UnmodifiableMapBuilder(1)
            .put("id", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "id")
                .build())
            .build(),
            true, Collections.emptyList())
    };

    /**
     * May be null, so equals, hashCode and toString each guard against it.
     */
    final GiftCard giftCard;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * No null check here, unlike the required fields elsewhere, because getGiftcard is declared
     * optional.
     */
    public GetGiftCardData(GiftCard giftCard) {
      this.giftCard = giftCard;
    }

    public GiftCard getGiftCard() {
      return giftCard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GetGiftCardData) {
        GetGiftCardData that = (GetGiftCardData) o;
        // Two null cards count as equal.
        return giftCard == null ? that.giftCard == null : giftCard.equals(that.giftCard);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        // A null card adds 0, which leaves the hash at 1000003 ^ 0 = 1000003.
        h ^= (giftCard == null ? 0 : giftCard.hashCode());
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("getGiftcard=").append(giftCard);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetGiftCardQuery.GetGiftCardData> {
      final GiftCard.GiftCardMapper giftCardMapper = new GiftCard.GiftCardMapper();

      @Override
      public GetGiftCardQuery.GetGiftCardData map(ResponseReader responseReader) {
        // readObject returns null for a null value without calling the ObjectReader; otherwise it
        // hands a nested reader to giftCardMapper.
        final GiftCard giftCard = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GiftCard>() {
          @Override
          public GiftCard read(ResponseReader reader) {
            return giftCardMapper.map(reader);
          }
        });
        return new GetGiftCardQuery.GetGiftCardData(giftCard);
      }
    }
  }

  /**
   * One gift card. The elements of images and skus are JSON custom-scalar values whose Java type
   * comes from the adapter in use.
   */
  public static class GiftCard {
    /**
     * The order must match the reads in GiftCardMapper; entries 1 and 10 are nullable (true),
     * matching the two constructor parameters that are not checked.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("brandName", "brandName", null, true, Collections.emptyList()),
        ResponseField.forString("category", "category", null, false, Collections.emptyList()),
        ResponseField.forList("countries", "countries", null, false, Collections.emptyList()),
        ResponseField.forList("currencyCodes", "currencyCodes", null, false, Collections.emptyList()),
        ResponseField.forString("disclosure", "disclosure", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forList("images", "images", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forCustomType("productId", "productId", null, false, SchemaFieldType.ID, Collections.emptyList()),
        ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.emptyList()),
        ResponseField.forList("skus", "skus", null, false, Collections.emptyList())
    };
    final String typename;
    final String brandName;
    final String category;
    final List countries;
    final List currencyCodes;
    final String disclosure;
    final Object id;
    final List images;
    final String name;
    /**
     * Typed String even though its field is an ID custom scalar, because GiftCardMapper casts the
     * adapter's result.
     */
    final String productId;
    final String shortDescription;
    final List skus;
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Ten parameters are null-checked, while brandName and shortDescription may be null.
     */
    public GiftCard(String typename, String brandName, String category, List countries, List currencyCodes, String disclosure, Object id, List images, String name, String productId, String shortDescription, List skus) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.brandName = brandName;
      this.category = Utils.checkNotNull(category, "category == null");
      this.countries = Utils.checkNotNull(countries, "countries == null");
      this.currencyCodes = Utils.checkNotNull(currencyCodes, "currencyCodes == null");
      this.disclosure = Utils.checkNotNull(disclosure, "disclosure == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.images = Utils.checkNotNull(images, "images == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.productId = Utils.checkNotNull(productId, "productId == null");
      this.shortDescription = shortDescription;
      this.skus = Utils.checkNotNull(skus, "skus == null");
    }

    public String brandName() {
      return brandName;
    }
    public String disclosure() {
      return disclosure;
    }
    public List images() {
      return images;
    }
    public String shortDescription() {
      return shortDescription;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GiftCard) {
        GiftCard that = (GiftCard) o;
        // Only the two optional strings get a null-safe comparison, because the rest are non-null
        // once constructed.
        return typename.equals(that.typename)
            &&
            (brandName == null ? that.brandName == null : brandName.equals(that.brandName))
            &&
            category.equals(that.category)
            && countries.equals(that.countries)
            && currencyCodes.equals(that.currencyCodes)
            && disclosure.equals(that.disclosure)
            && id.equals(that.id)
            && images.equals(that.images)
            && name.equals(that.name)
            && productId.equals(that.productId)
            &&
            (shortDescription == null ? that.shortDescription == null : shortDescription.equals(that.shortDescription))
            && skus.equals(that.skus);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Uses the same XOR-then-multiply scheme as the other generated types, with a null optional
      // string contributing 0; the multiplications may overflow and wrap around.
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (brandName == null ? 0 : brandName.hashCode());
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= countries.hashCode();
        h *= 1000003;
        h ^= currencyCodes.hashCode();
        h *= 1000003;
        h ^= disclosure.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= productId.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null ? 0 : shortDescription.hashCode());
        h *= 1000003;
        h ^= skus.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("GetGiftcard{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("brandName=").append(brandName).append(", ");
        sb.append("category=").append(category).append(", ");
        sb.append("countries=").append(countries).append(", ");
        sb.append("currencyCodes=").append(currencyCodes).append(", ");
        sb.append("disclosure=").append(disclosure).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("images=").append(images).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("productId=").append(productId).append(", ");
        sb.append("shortDescription=").append(shortDescription).append(", ");
        sb.append("skus=").append(skus);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    /**
     * Holds no state; it reads the twelve fields in FIELDS order.
     */
    public static final class GiftCardMapper implements ResponseFieldMapper<GetGiftCardQuery.GiftCard> {
      @Override
      public GetGiftCardQuery.GiftCard map(ResponseReader responseReader) {
        String typename = responseReader.readString(FIELDS[0]);
        String brandName = responseReader.readString(FIELDS[1]);
        String category = responseReader.readString(FIELDS[2]);
        // countries and currencyCodes are lists of plain strings, read one element at a time.
        List countries = responseReader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        List currencyCodes = responseReader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        String disclosure = responseReader.readString(FIELDS[5]);
        Object id = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        // The elements of images and skus are read with readCustomType(SchemaFieldType.JSON), so
        // each one comes back as whatever the JSON adapter yields, not as a String.
        List images = responseReader.readList(FIELDS[7], new ResponseReader.ListReader<Object>() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(SchemaFieldType.JSON);
          }
        });
        String name = responseReader.readString(FIELDS[8]);
        // The cast requires the adapter for SchemaFieldType.ID to produce a String; any other type
        // fails here with a ClassCastException.
        String productId = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
        String shortDescription = responseReader.readString(FIELDS[10]);
        List skus = responseReader.readList(FIELDS[11], new ResponseReader.ListReader<Object>() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(SchemaFieldType.JSON);
          }
        });
        // The arguments must follow the constructor order; many are String or List, so a swap
        // would still compile.
        return new GiftCard(typename, brandName, category, countries, currencyCodes, disclosure, id, images, name, productId, shortDescription, skus);
      }
    }
  }
}
