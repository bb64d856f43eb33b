// Replacement for the ArcGIS REST server: Koop serves each GeoJSON file in data/ as a feature
// layer at /file-geojson/rest/services/<file name>/FeatureServer/0, on the port in PORT.
process.env.SUPPRESS_NO_CONFIG_WARNING = 'true';
const path = require('path');
const Koop = require('@koopjs/koop-core');
const provider = require('@koopjs/provider-file-geojson');

const koop = new Koop({ logLevel: 'warn' });
koop.register(provider, { dataDir: path.relative(process.cwd(), path.join(__dirname, 'data')) });
koop.server.listen(Number(process.env.PORT || 8080), '127.0.0.1');
