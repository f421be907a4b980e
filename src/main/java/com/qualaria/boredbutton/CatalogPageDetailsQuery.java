/*
 * Defines a GraphQL query with no variables that fetches the getMyBalance and getMyTiers fields
 * and maps the JSON response into immutable value objects. The outer class gives the Apollo
 * runtime the minified document, an operation id and a name. The runtime then calls
 * responseFieldMapper to turn the response into Data. Data.DataMapper reads the balance object and
 * each tier element, passing them to GetMyBalanceMapper and GetMyTierMapper, which in turn use
 * GiftcardMapper and RegionMapper. Parsing therefore runs top-down through the nested classes.
 * Each value class builds its toString and hashCode on first use and caches them.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import app.model.SchemaFieldType;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Holds no state except the fixed empty variables, so every instance produces the same request
 * body.
 */
public final class CatalogPageDetailsQuery implements GraphqlOperation.Query<CatalogPageDetailsQuery.Data, CatalogPageDetailsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(), which OperationRequestBodyComposer reads when it builds the request
   * body.
   */
  public static final String OPERATION_ID = "d6113e87809277338049e4b7881eb73ca997f4960b8434cd88e70a934b3e2af3";

  /**
   * Minified once at class load. The field names selected here are the response keys that the
   * mappers look up through each $responseFields array, so a field added or removed here needs
   * matching changes in those arrays and mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CatalogPageDetails {\n"
      + "  getMyBalance {\n"
      + "    __typename\n"
      + "    availableGold\n"
      + "    pendingGold\n"
      + "    pendingTaki\n"
      + "    wheelToken\n"
      + "  }\n"
      + "  getMyTiers {\n"
      + "    __typename\n"
      + "    amountGold\n"
      + "    amountLocalCurrency\n"
      + "    giftcards {\n"
      + "      __typename\n"
      + "      brandName\n"
      + "      id\n"
      + "      images\n"
      + "      productId\n"
      + "      currencyCodes\n"
      + "    }\n"
      + "    id\n"
      + "    name\n"
      + "    region {\n"
      + "      __typename\n"
      + "      country\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CatalogPageDetails";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance is returned from variables() and
   * the body carries no variable values.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed Data unchanged, because the parsed type and the wrapped type are the same
   * class.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh DataMapper on each call; that mapper builds its own child mappers, which keep
   * no state between responses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Delegates entirely to OperationRequestBodyComposer, which reads operationId(), name(),
   * variables() and queryDocument() from this instance; the two flags and the adapters are passed
   * through unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Builder; because the Builder constructor is package-private, this is how code in
   * other packages reaches build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no options because the query takes no variables; build() returns a new query object on
   * every call.
   */
  public static final class Builder {
    Builder() {
    }

    public CatalogPageDetailsQuery build() {
      return new CatalogPageDetailsQuery();
    }
  }

  /**
   * Root of the response tree, one per parsed result. Both fields are required, so the constructor
   * throws a NullPointerException through Utils.checkNotNull when either is null.
   */
  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * Order matters: DataMapper.map reads index 0 as the balance object and index 1 as the tier
     * list. The false flag marks both fields as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMyBalance", "getMyBalance", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("getMyTiers", "getMyTiers", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull GetMyBalance getMyBalance;

    final @NotNull List<GetMyTier> getMyTiers;

    /**
     * Text cached by toString(); transient keeps it out of serialization, and volatile makes a
     * value built on one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a thread that
     * reads true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetMyBalance getMyBalance, @NotNull List<GetMyTier> getMyTiers) {
      this.getMyBalance = Utils.checkNotNull(getMyBalance, "getMyBalance == null");
      this.getMyTiers = Utils.checkNotNull(getMyTiers, "getMyTiers == null");
    }

    public @NotNull GetMyBalance getGetMyBalance() {
      return this.getMyBalance;
    }

    public @NotNull List<GetMyTier> getGetMyTiers() {
      return this.getMyTiers;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; if two threads race here, each builds an
      // equal string and either may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "getMyBalance=" + getMyBalance + ", "
          + "getMyTiers=" + getMyTiers
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares field by field. List equality is element-wise and in order, so it depends on
        // GetMyTier.equals.
        return this.getMyBalance.equals(that.getMyBalance)
         && this.getMyTiers.equals(that.getMyTiers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes each field hash into h by multiplying by 1000003 and then XOR-ing, with int overflow
      // wrapping. For example, if both field hashes were 0, h goes 1 → 1000003 → 1000003 →
      // 1000006000009, which wraps to -721379959 → -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= getMyBalance.hashCode();
        h *= 1000003;
        h ^= getMyTiers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Both child mappers are created once per DataMapper and reused for every object and list
       * element, which works because they keep no state between calls.
       */
      final GetMyBalance.GetMyBalanceMapper getMyBalanceFieldMapper = new GetMyBalance.GetMyBalanceMapper();

      final GetMyTier.GetMyTierMapper getMyTiersFieldMapper = new GetMyTier.GetMyTierMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to the callback as its own reader. Because the
        // field is non-optional, a null result makes the Data constructor throw.
        final GetMyBalance getMyBalance = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMyBalance>() {
          @Override
          public GetMyBalance read(ResponseReader reader) {
            return getMyBalanceFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per array element, and each element is an object
        // parsed by GetMyTierMapper; the resulting list keeps the response order.
        final List<GetMyTier> getMyTiers = reader.readList($responseFields[1], new ResponseReader.ListReader<GetMyTier>() {
          @Override
          public GetMyTier read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyTier>() {
              @Override
              public GetMyTier read(ResponseReader reader) {
                return getMyTiersFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getMyBalance, getMyTiers);
      }
    }
  }

  /**
   * Flat balance record. All four amounts are read as doubles, so the JSON numbers carry the
   * precision limits of double.
   */
  public static class GetMyBalance {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("availableGold", "availableGold", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pendingGold", "pendingGold", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pendingTaki", "pendingTaki", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("wheelToken", "wheelToken", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final double availableGold;

    final double pendingGold;

    final double pendingTaki;

    final double wheelToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMyBalance(@NotNull String typename, double availableGold, double pendingGold,
        double pendingTaki, double wheelToken) {
      // Only typename can be null-checked; the four amounts are primitives and always hold a
      // value.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.availableGold = availableGold;
      this.pendingGold = pendingGold;
      this.pendingTaki = pendingTaki;
      this.wheelToken = wheelToken;
    }

    public double getAvailableGold() {
      return this.availableGold;
    }

    public double getPendingGold() {
      return this.pendingGold;
    }

    public double getPendingTaki() {
      return this.pendingTaki;
    }

    public double getWheelToken() {
      return this.wheelToken;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyBalance{"
          + "__typename=" + typename + ", "
          + "availableGold=" + availableGold + ", "
          + "pendingGold=" + pendingGold + ", "
          + "pendingTaki=" + pendingTaki + ", "
          + "wheelToken=" + wheelToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyBalance) {
        GetMyBalance that = (GetMyBalance) o;
        // doubleToLongBits compares exact bit patterns, so NaN equals NaN while 0.0 and -0.0 are
        // unequal. This matches how Double.hashCode treats them in hashCode().
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.availableGold) == Double.doubleToLongBits(that.availableGold)
         && Double.doubleToLongBits(this.pendingGold) == Double.doubleToLongBits(that.pendingGold)
         && Double.doubleToLongBits(this.pendingTaki) == Double.doubleToLongBits(that.pendingTaki)
         && Double.doubleToLongBits(this.wheelToken) == Double.doubleToLongBits(that.wheelToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Double.valueOf(x).hashCode() folds the 64 bits of each amount into an int, which is
        // consistent with the bit comparison in equals.
        h ^= Double.valueOf(availableGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingTaki).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(wheelToken).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields by index into $responseFields, so reordering that array without updating these
     * indices would read the wrong keys.
     */
    public static final class GetMyBalanceMapper implements ResponseFieldMapper<GetMyBalance> {
      @Override
      public GetMyBalance map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final double availableGold = reader.readDouble($responseFields[1]);
        final double pendingGold = reader.readDouble($responseFields[2]);
        final double pendingTaki = reader.readDouble($responseFields[3]);
        final double wheelToken = reader.readDouble($responseFields[4]);
        return new GetMyBalance(typename, availableGold, pendingGold, pendingTaki, wheelToken);
      }
    }
  }

  /**
   * One tier entry. giftcards and region may be absent and are then stored as null, while
   * typename, id and name are required.
   */
  public static class GetMyTier {
    /**
     * Index 4 must stay a forCustomType entry, because GetMyTierMapper casts it to
     * ResponseField.CustomTypeField; indices 3 and 6 carry the optional flag true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amountGold", "amountGold", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("amountLocalCurrency", "amountLocalCurrency", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("giftcards", "giftcards", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("region", "region", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final double amountGold;

    final double amountLocalCurrency;

    final @Nullable List<Giftcard> giftcards;

    /**
     * Typed as Object because the UUID scalar's Java class is decided by the ScalarTypeAdapters in
     * use.
     */
    final @NotNull Object id;

    final @NotNull String name;

    final @Nullable Region region;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename, id and name are checked; giftcards and region accept null to match their
     * optional flags.
     */
    public GetMyTier(@NotNull String typename, double amountGold, double amountLocalCurrency,
        @Nullable List<Giftcard> giftcards, @NotNull Object id, @NotNull String name,
        @Nullable Region region) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amountGold = amountGold;
      this.amountLocalCurrency = amountLocalCurrency;
      this.giftcards = giftcards;
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.region = region;
    }

    public double getAmountGold() {
      return this.amountGold;
    }

    public double getAmountLocalCurrency() {
      return this.amountLocalCurrency;
    }

    public @Nullable List<Giftcard> getGiftcards() {
      return this.giftcards;
    }

    public @Nullable Region getRegion() {
      return this.region;
    }

    @Override
    public String toString() {
      // An absent optional field prints as "null", because string concatenation renders null
      // references that way.
      if ($toString == null) {
        $toString = "GetMyTier{"
          + "__typename=" + typename + ", "
          + "amountGold=" + amountGold + ", "
          + "amountLocalCurrency=" + amountLocalCurrency + ", "
          + "giftcards=" + giftcards + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "region=" + region
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyTier) {
        GetMyTier that = (GetMyTier) o;
        // Nullable fields use the null-equals-null pattern, so two tiers that both lack gift cards
        // or a region still compare equal.
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.amountGold) == Double.doubleToLongBits(that.amountGold)
         && Double.doubleToLongBits(this.amountLocalCurrency) == Double.doubleToLongBits(that.amountLocalCurrency)
         && (this.giftcards == null ? that.giftcards == null : this.giftcards.equals(that.giftcards))
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && (this.region == null ? that.region == null : this.region.equals(that.region));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amountGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(amountLocalCurrency).hashCode();
        h *= 1000003;
        // A null optional field contributes 0 but still goes through the multiply step, so the
        // following fields keep their positions in the mix.
        h ^= (giftcards == null) ? 0 : giftcards.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GetMyTierMapper implements ResponseFieldMapper<GetMyTier> {
      final Giftcard.GiftcardMapper giftcardFieldMapper = new Giftcard.GiftcardMapper();

      final Region.RegionMapper regionFieldMapper = new Region.RegionMapper();

      @Override
      public GetMyTier map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final double amountGold = reader.readDouble($responseFields[1]);
        final double amountLocalCurrency = reader.readDouble($responseFields[2]);
        // When the giftcards value is null, readList returns null without calling the item reader,
        // and GetMyTier keeps that null.
        final List<Giftcard> giftcards = reader.readList($responseFields[3], new ResponseReader.ListReader<Giftcard>() {
          @Override
          public Giftcard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Giftcard>() {
              @Override
              public Giftcard read(ResponseReader reader) {
                return giftcardFieldMapper.map(reader);
              }
            });
          }
        });
        // The cast succeeds only because index 4 was built with forCustomType; the UUID adapter
        // decides the class of the returned object.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        // Region is optional, so a null region object yields null without invoking RegionMapper.
        final Region region = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Region>() {
          @Override
          public Region read(ResponseReader reader) {
            return regionFieldMapper.map(reader);
          }
        });
        // The constructor checks run after every field has been read, so a null typename, id or
        // name fails only at this point.
        return new GetMyTier(typename, amountGold, amountLocalCurrency, giftcards, id, name, region);
      }
    }
  }

  /**
   * Gift card entry inside a tier. Only brandName may be null; images and currencyCodes must be
   * present as lists, though they may be empty.
   */
  public static class Giftcard {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brandName", "brandName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("productId", "productId", null, false, SchemaFieldType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("currencyCodes", "currencyCodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable String brandName;

    final @NotNull Object id;

    /**
     * Each element is a JSON custom scalar whose Java class depends on the registered JSON
     * adapter.
     */
    final @NotNull List<Object> images;

    /**
     * Read through the ID custom scalar in GiftcardMapper and held as a String.
     */
    final @NotNull String productId;

    final @NotNull List<String> currencyCodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Giftcard(@NotNull String typename, @Nullable String brandName, @NotNull Object id,
        @NotNull List<Object> images, @NotNull String productId,
        @NotNull List<String> currencyCodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.brandName = brandName;
      this.id = Utils.checkNotNull(id, "id == null");
      this.images = Utils.checkNotNull(images, "images == null");
      this.productId = Utils.checkNotNull(productId, "productId == null");
      this.currencyCodes = Utils.checkNotNull(currencyCodes, "currencyCodes == null");
    }

    public @Nullable String getBrandName() {
      return this.brandName;
    }

    public @NotNull List<String> getCurrencyCodes() {
      return this.currencyCodes;
    }

    public @NotNull Object getId() {
      return this.id;
    }

    public @NotNull List<Object> getImages() {
      return this.images;
    }

    public @NotNull String getProductId() {
      return this.productId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Giftcard{"
          + "__typename=" + typename + ", "
          + "brandName=" + brandName + ", "
          + "id=" + id + ", "
          + "images=" + images + ", "
          + "productId=" + productId + ", "
          + "currencyCodes=" + currencyCodes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Giftcard) {
        Giftcard that = (Giftcard) o;
        // brandName is the only nullable field, so it alone needs the null-equals-null check; the
        // lists compare element by element.
        return this.typename.equals(that.typename)
         && (this.brandName == null ? that.brandName == null : this.brandName.equals(that.brandName))
         && this.id.equals(that.id)
         && this.images.equals(that.images)
         && this.productId.equals(that.productId)
         && this.currencyCodes.equals(that.currencyCodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (brandName == null) ? 0 : brandName.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= productId.hashCode();
        h *= 1000003;
        h ^= currencyCodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class GiftcardMapper implements ResponseFieldMapper<Giftcard> {
      @Override
      public Giftcard map(ResponseReader reader) {
        // Indices follow $responseFields: 0 typename, 1 brandName, 2 id, 3 images, 4 productId, 5
        // currencyCodes.
        final String typename = reader.readString($responseFields[0]);
        final String brandName = reader.readString($responseFields[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // List items have no ResponseField of their own, so the element reader names
        // SchemaFieldType.JSON directly.
        final List<Object> images = reader.readList($responseFields[3], new ResponseReader.ListReader<Object>() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(SchemaFieldType.JSON);
          }
        });
        // readCustomType is generic in its return type, so the value it returns is treated as a
        // String at this assignment.
        final String productId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // Each currency code is read as a plain string element, in response order.
        final List<String> currencyCodes = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Giftcard(typename, brandName, id, images, productId, currencyCodes);
      }
    }
  }

  /**
   * Carries only country besides the typename, and both are required.
   */
  public static class Region {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull String country;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Region(@NotNull String typename, @NotNull String country) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.country = Utils.checkNotNull(country, "country == null");
    }

    public @NotNull String getCountry() {
      return this.country;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{"
          + "__typename=" + typename + ", "
          + "country=" + country
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Region) {
        Region that = (Region) o;
        return this.typename.equals(that.typename)
         && this.country.equals(that.country);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RegionMapper implements ResponseFieldMapper<Region> {
      @Override
      public Region map(ResponseReader reader) {
        // Both reads must return non-null strings, or the Region constructor throws.
        final String typename = reader.readString($responseFields[0]);
        final String country = reader.readString($responseFields[1]);
        return new Region(typename, country);
      }
    }
  }
}
